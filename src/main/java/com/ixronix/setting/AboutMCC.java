/*
 * Shows the about layout as a CustomWindow screen; HomeTest finds its about_text there.
 */
package com.ixronix.setting;

import android.os.Bundle;

import com.ixronix.rice_knowledge_bank.CustomWindow;
import com.ixronix.rice_knowledge_bank.R;

public class AboutMCC extends CustomWindow {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
