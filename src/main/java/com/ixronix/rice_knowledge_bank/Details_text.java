/*
 * Shows one entry held in static fields that callers set before starting this activity. Title and
 * details are rendered as HTML. An image is loaded only when img looks long enough to be a path.
 * Phone and location buttons are hidden when their values are absent. Tapping the image opens
 * FullScreenViewActivity. The map button copies the coordinates and title into Map's static fields
 * and then opens a maps URL built from them.
 */
package com.ixronix.rice_knowledge_bank;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixronix.fashion.imagelazyloader.FullScreenImageLoader;

public class Details_text extends CustomWindow {

	public static String title; 
	public static String details; 
	public static String phone; 
	public static String lat_Lng; 
	/**
	 * Starts as "" so the length check in onCreate works even if no caller ever set an image.
	 */
	public static String img="";
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text);

		TextView tv1 = (TextView) findViewById(R.id.textView1);
		TextView tv2 = (TextView) findViewById(R.id.textView2);
		
		
		
		RelativeLayout phn_map=(RelativeLayout) findViewById(R.id.map_phone);
		RelativeLayout phn=(RelativeLayout) findViewById(R.id.phn);
		RelativeLayout map=(RelativeLayout) findViewById(R.id.map);
		
		
		ImageView imgV=(ImageView) findViewById(R.id.imageView5);
		ProgressBar bp=(ProgressBar) findViewById(R.id.progressBar1);
		
		
		// Values of 10 characters or fewer count as no image and hide the view.
		if(img.length()>10)
		{
			System.out.println("NNNNNN   "+img);
			new FullScreenImageLoader(Details_text.this).DisplayImage(img, imgV, bp);
		}
		else
			imgV.setVisibility(View.GONE);
	
		

		imgV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(Details_text.this,FullScreenViewActivity.class);
				i.putExtra("position", 1);
				i.putExtra("path", img);
				startActivity(i);
			}
		});
		
		
		

		System.out.println("Phone: " + phone + " LatLong :" + lat_Lng);
		tv1.setText(Html.fromHtml(title));
		tv2.setText(Html.fromHtml(details));
		
		// "+8800" counts as no phone and an empty lat_Lng as no location; when both are missing,
		// the whole button bar is hidden.
		if (phone.trim().equals("+8800") && lat_Lng.trim().equals(""))
			phn_map.setVisibility(View.GONE);
		else if (phone.trim().equals("+8800"))
			phn.setVisibility(View.GONE);
		else if (lat_Lng.trim().equals(""))
			map.setVisibility(View.GONE);
		
		

		phn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + phone.trim()));
				startActivity(callIntent);

			}
		});

		map.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Expects "lat,lon", so "23.8,90.4" gives desLat "23.8" and desLon "90.4"; a value
				// without a comma throws on t[1].
				String[] t = lat_Lng.split(",");
				Map.desLat=t[0];
				Map.desLon=t[1];
				Map.name=title;
			    invokeMapIntent();
				
			} 
		});

	}

/**
 * Strips italic tags and the "</br>" and "<br />" forms, then turns line breaks into newlines and
 * &nbsp; into spaces. "<br>&nbsp;" is replaced before "<br>", so "a<br>&nbsp;b" becomes "a\nb"
 * rather than "a\n b".
 */
public String encodeManuel(String plText) {
		
		plText = plText.replaceAll("\\<i>|\\</i>|\\</br>|\\<br />", "");
		plText = plText.replaceAll("\\<br>&nbsp;", "\n");
		plText = plText.replaceAll("\\<br>", "\n");
		plText = plText.replaceAll("&nbsp;", " ");
		return plText;
	}
private void invokeMapIntent() {

		try {
			// Puts the coordinates after "loc:" and the name in parentheses as the place label;
			// any exception, such as no app to handle the URL, is only printed.
			String uri = "http://maps.google.com/maps?q=loc:" + Map.desLat + ","
					+ Map.desLon + " (" + Map.name + ")";
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri
					.parse(uri));
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		

}

}
