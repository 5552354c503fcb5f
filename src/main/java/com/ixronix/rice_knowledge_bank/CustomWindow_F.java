/*
 * Gives FragmentActivity subclasses the same title bar as CustomWindow. The custom-title feature
 * is requested before activity_main is set and the title layout after it, since that order is
 * needed for the feature to take effect. Share sends a plain-text message with the app name as
 * subject and a store link. About and logo open AboutMCC and MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, so returning to an existing instance closes the screens stacked above
 * it.
 */
package com.ixronix.rice_knowledge_bank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.ixronix.setting.AboutMCC;

public class CustomWindow_F extends FragmentActivity {

	Activity c;
	Dialog d;
	ImageView imgMenu;
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_main);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.custom_title);

		ImageView share=(ImageView) findViewById(R.id.share);
		ImageView about=(ImageView) findViewById(R.id.about);
		ImageView logo =(ImageView) findViewById(R.id.header);
		

		
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Resources appR = getResources();
				CharSequence txt = appR.getText(appR.getIdentifier("app_name","string", getPackageName()));
				System.out.println(">>>>>>  "+txt);
			    Intent i = new Intent(android.content.Intent.ACTION_SEND);
			    i.setType("text/plain");
			    i.putExtra(android.content.Intent.EXTRA_SUBJECT, txt);
			    String sAux = "\nLet me recommend you this App \n\n";
			    // The link is built from getPackageName, so it follows the installed package id.
			    sAux = sAux + "https://play.google.com/store/apps/details?id="+getPackageName();
			    i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
			    startActivity(Intent.createChooser(i, "choose one"));
				
			}
		});
		
		
		
		
        about.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
	        	startActivity(new Intent(CustomWindow_F.this, AboutMCC.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));				
			}
		});
        
		logo.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				startActivity(new Intent(CustomWindow_F.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
		});
	}
}
