/*
 * Lists the entries in AppData.contentList and opens Details_text for the tapped one. Details_text
 * reads only its own static fields, so both paths copy title, details, phone, lat-long and image
 * into them before starting it. getJsonData posts the four ids to the server on a background task
 * and parses the reply into AppData.content. On success it shows the first parsed item the same
 * way; otherwise it shows a toast. The progress dialog field is shared by that task and onDestroy.
 */
package com.ixronix.rice_knowledge_bank;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import jsonparser.ApplicationJsonParser;

import namelessinc.xml.JSONParser;

public class Content_List extends CustomWindow {
	
	public static String menuId;
	public static String submenuId;
	public static String subsubmenuId;
	
	Context c;
	ProgressDialog pDialog;
	ListView list;
	
	Content_List_Adapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        c=this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_list_single);

		list = (ListView) findViewById(R.id.listView1);
		adapter = new Content_List_Adapter(this,AppData.contentList);
		list.setAdapter(adapter);
		
		
		// The click handler indexes AppData.contentList by row position, so that list must stay
		// the one the adapter was given.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int pos, long id) {
				
				Details_text.title=AppData.contentList.get(pos).getTitle();
				Details_text.details=AppData.contentList.get(pos).getDetails();
				Details_text.phone=AppData.contentList.get(pos).getPhone();
				Details_text.lat_Lng=AppData.contentList.get(pos).getLatLong();
				 Details_text.img=AppData.contentList.get(pos).getImg();
				startActivity(new Intent(Content_List.this, Details_text.class));
			}
		});
	}
	
	/**
	 * Returns the text after the last '(' with the final character dropped. For "Dhaka (North)"
	 * the '(' is at index 6, so substring(7, 12) gives "North". With no '(' it just drops the last
	 * character, and an empty string makes substring(0, -1) throw.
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

	public void getJsonData(final String menuId, final String subMenuId, final String subSubMenuId, final String contentId) {

		// Runs the network request off the UI thread; onPreExecute and onPostExecute run on the UI
		// thread, so only they touch the dialog and start activities.
		class PerseJson extends AsyncTask<Void, Void, Void> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Closes a dialog left by an earlier call before the field is replaced, so no
				// earlier dialog is left showing.
				if (pDialog != null) pDialog.dismiss();
				pDialog = new ProgressDialog(Content_List.this);
				pDialog.setMessage("Loading. Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setCancelable(true);
				pDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {

					AppData.content = null; // a failed request must not leave an earlier reply behind
					String response=new JSONParser().requestPost("http://apps.example/mobsvc/ContentDetails.php", "AppId=14&MenuId="+menuId+"&SubMenuId="+ subMenuId+"&SubSubMenuId="+subSubMenuId+"&ContentId="+contentId);		
					// If requestPost or the parser throws, content stays null and onPostExecute
					// reports a connectivity problem.
					AppData.content = new ApplicationJsonParser().getContentS(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void params) {
				pDialog.dismiss();
				
				// A null or empty reply shows the toast; otherwise only the first parsed item is
				// shown.
				if((AppData.content==null) || (AppData.content.size() < 1))
				{
					Toast.makeText(Content_List.this, "Connectivity Problem. Please Check your internet connection.", Toast.LENGTH_LONG).show();	
				}
				else
				{
				Details_text.title=AppData.content.get(0).getTitle();
				Details_text.details=AppData.content.get(0).getDetails();
				Details_text.phone=AppData.content.get(0).getPhone();
				Details_text.lat_Lng=AppData.content.get(0).getLatLong();
				Details_text.img=AppData.content.get(0).getImg();
				startActivity(new Intent(Content_List.this, Details_text.class));
				
			}

        }
		}
		new PerseJson().execute();
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing would leak its window, and dismissing it afterwards crashes
		if (pDialog != null) pDialog.dismiss();
		super.onDestroy();
	}

	
}
