/*
 * Draws each submenu as a grid cell with its name and icon, and on a tap fetches that submenu's
 * entries from the content service before opening the matching list screen. The fetch runs in a
 * local AsyncTask. That task stores its result in AppData, where the next screen reads it, and it
 * shares one progress dialog field with onDestroy. The menu id picks the endpoint, the AppData
 * list and the screen to open.
 */
package com.ixronix.rice_knowledge_bank;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dto.SubMenu;

import java.util.ArrayList;

import jsonparser.ApplicationJsonParser;

import namelessinc.xml.JSONParser;

/** Lists the submenus of the menu that MainActivity fetched into AppData.subMenuList. */
public class SubMenu_Activity extends BaseActivity {

	/** The contact menu, whose submenus hold a phone directory rather than articles. */
	static final String CONTACT_MENU = "255";

	/**
	 * The single loading dialog; each new fetch replaces it, and onDestroy dismisses whichever one
	 * is current.
	 */
	ProgressDialog pDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product);
		// Sets the shared image loader up with defaults if no other screen has, before any cell
		// asks it for an icon.
		if (!imageLoader.isInited())
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));

		GridView grid = (GridView) findViewById(R.id.productGridView);
		// Backed directly by AppData.subMenuList, which must be filled before this screen starts.
		final ArrayAdapter<SubMenu> adapter = new ArrayAdapter<SubMenu>(this, R.layout.submenulist, AppData.subMenuList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View cell = getLayoutInflater().inflate(R.layout.submenulist, null);
				((TextView) cell.findViewById(R.id.textView1)).setText(getItem(position).getSubMenuName());
				// The icon loads asynchronously into the freshly inflated cell.
				imageLoader.displayImage(getItem(position).getImg(), (ImageView) cell.findViewById(R.id.imageView1));
				return cell;
			}
		};
		grid.setAdapter(adapter);

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// Passes the tapped submenu's own menu id, so the contact check is made per
				// submenu.
				getJsonData(adapter.getItem(pos).getMenuId(), adapter.getItem(pos).getSubMenuId());
			}
		});
	}

	/**
	 * Fetches one submenu's directory (contact menu) or articles (any other menu) on a background
	 * task and opens its list; a failed or empty reply shows the connectivity toast.
	 */
	public void getJsonData(final String menuId, final String subMenuId) {

		class PerseJson extends AsyncTask<Void, Void, Void> {

			/**
			 * Chosen once per task: menu "255" gives the directory fetch, and every other id gives
			 * the article fetch.
			 */
			final boolean directory = menuId.equals(CONTACT_MENU);
			ArrayList<?> list;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// A dialog left by an earlier, still-running fetch is closed first, because
				// replacing the field would otherwise lose the last handle to it.
				if (pDialog != null) pDialog.dismiss();
				pDialog = new ProgressDialog(SubMenu_Activity.this);
				pDialog.setMessage("Loading. Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setCancelable(true);
				pDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					// The ids go in unencoded; for menu 252 and submenu 2521 the body ends in
					// &MenuId=252&SubMenuId=2521.
					String form = "AppId=YOUR_APP_ID&MenuId=" + menuId + "&SubMenuId=" + subMenuId;
					if (directory) {
						String response = new JSONParser().requestPost("http://content-service.example/mobsvc/DirectoryList.php", form);
						// Stores the parsed list in AppData for the next screen to read, and keeps
						// it in list for the check in onPostExecute.
						list = AppData.directoryList = new ApplicationJsonParser().getDerectoryList(response);
					} else {
						String response = new JSONParser().requestPost("http://content-service.example/mobsvc/ContentList.php", form);
						list = AppData.contentList = new ApplicationJsonParser().getContent(response);
					}
				} catch (Exception e) {
					// Any network or parse error leaves list null, so onPostExecute shows the
					// toast; AppData then keeps whatever list it held before.
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				// Dismisses the current dialog, which belongs to the latest task when two fetches
				// overlap.
				pDialog.dismiss();
				// A null list from a failure and an empty reply both count as nothing to show.
				if ((list != null) && (list.size() >= 1)) {
					startActivity(new Intent(SubMenu_Activity.this, directory ? Content_List_Call.class : Content_List.class));
				} else {
					Toast.makeText(SubMenu_Activity.this, "Connectivity Problem. Please Check your internet connection.", Toast.LENGTH_LONG).show();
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
