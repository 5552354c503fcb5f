/*
 * Adapts a list of DirectoryDto entries into rows that show each name and place a call when the
 * row's image is tapped. Each call to getView inflates a new row and ignores convertView. The
 * dialled number is built from the entry's phone field at click time.
 */
package com.ixronix.rice_knowledge_bank;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import dto.DirectoryDto;

import java.util.ArrayList;

public class Content_List_Adapter_Call extends BaseAdapter {

	private Context activity;

	private ArrayList<DirectoryDto> catTitle;

	public Content_List_Adapter_Call(Context a, ArrayList<DirectoryDto> title) {
		activity = a;
		catTitle = title;
	}

	public int getCount() {
		return catTitle.size();
	}

	/**
	 * Returns the position, not the DirectoryDto.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View retval = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.contentmenulist, null);

		TextView title = (TextView) retval.findViewById(R.id.textView1);
		ImageView im = (ImageView) retval.findViewById(R.id.imageView1);
		System.out.println("Lenght.....  " + catTitle.get(position).getName());
		title.setText(catTitle.get(position).getName());
		im.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					String uri;
					// "16123" is dialled as given; any other number gets a leading 0, so
					// "1711000000" becomes "tel:01711000000".
					if (catTitle.get(position).getPhone().toString()
							.equals("16123")) {
						uri = "tel:"
								+ catTitle.get(position).getPhone().toString();
					} else {
						uri = "tel:0"
								+ catTitle.get(position).getPhone().toString();
					}

					Intent callIntent = new Intent(Intent.ACTION_CALL, Uri
							.parse(uri));

					activity.startActivity(callIntent);

				} catch (Exception e) {
					Toast.makeText(activity, "Your call has failed...",
							Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}
			}
		});

		return retval;
	}
}
