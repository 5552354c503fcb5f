/*
 * Shows AppData.directoryList through Content_List_Adapter_Call. Rows have no click handler here;
 * calls start from each row's image in the adapter.
 */
package com.ixronix.rice_knowledge_bank;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

public class Content_List_Call  extends CustomWindow {
	
	public static String menuId;
	public static String submenuId;
	public static String subsubmenuId;
	
	Context c;
	ProgressDialog pDialog;
	ListView list;
	
	Content_List_Adapter_Call adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        c=this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_list_single_call);

		list = (ListView) findViewById(R.id.listView1);
		adapter = new Content_List_Adapter_Call(this,AppData.directoryList);
		list.setAdapter(adapter);
		
		
		
	}
	
	/**
	 * Returns the text after the last '(' minus the final character, so "Office (Main)" gives
	 * "Main". Empty input throws.
	 */
	public String StringCutter1(String input)
	{
		int temp1=0;
		int temp2=input.length()-1;
		
		for(int i=input.length()-1;i>=0;i--)
		{
			if(input.charAt(i)=='(')
			{
				temp1=i+1;
				break;
			}	
		}
	return input.substring(temp1,temp2);	
	}

	
	
}
