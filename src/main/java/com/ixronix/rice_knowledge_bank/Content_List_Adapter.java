/*
 * Feeds a ListView from a list of Content items, with one content_adapter_single row per item
 * showing its title.
 */
package com.ixronix.rice_knowledge_bank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dto.Content;

import java.util.ArrayList;

public class Content_List_Adapter extends BaseAdapter {

	private Context activity;

	private ArrayList<Content> catTitle;

	public Content_List_Adapter(Context a, ArrayList<Content> title) {
		activity = a;
		// The list is kept, not copied, so the row count follows its current size.
		catTitle = title;
	}

	public int getCount() {
		return catTitle.size();
	}

	public Object getItem(int position) {
		// Returns the position itself rather than the Content; getView reads the item from
		// catTitle by index.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated on every call; convertView is not reused.
		View retval = LayoutInflater.from(activity).inflate(
				R.layout.content_adapter_single, null);

		TextView title = (TextView) retval.findViewById(R.id.textView1);
		title.setText(catTitle.get(position).getTitle());

		return retval;
	}
}
