/*
 * Gives subclasses the custom title bar from CustomWindow plus the shared image loader.
 */
package com.ixronix.rice_knowledge_bank;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseActivity extends CustomWindow {
	
	protected ImageLoader imageLoader = ImageLoader.getInstance(); // Get singleton instance
}
