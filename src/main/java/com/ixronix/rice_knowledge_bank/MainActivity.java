/*
 * Turns the home screen's six tiles into content requests. Each tap passes a fixed id and a tile
 * position to getJsonData, whose background task posts that id to one of three service scripts
 * chosen by the position and stores the parsed reply in a static AppData field. When the task
 * finishes, the same position decides which screen opens from that field, or shows a connectivity
 * toast if the reply is null or empty. One progress dialog field is shared by every task and by
 * onDestroy, which closes it. getJSONFromUrl is a separate helper that posts to a URL and parses
 * the whole reply as one JSON object.
 */
package com.ixronix.rice_knowledge_bank;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import jsonparser.ApplicationJsonParser;

import namelessinc.xml.JSONParser;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends CustomWindow {

    /**
     * Each tile is cast to RelativeLayout, so the cast throws ClassCastException if activity_main
     * gives one of these ids to another view type.
     */
    RelativeLayout riceInfor, riceVariaties, riceProduction, riceTraining, ricePublication, riceContact;

    /**
     * Dialog id handled by onCreateDialog; any other id makes it return null.
     */
    public static final int progress_bar_type = 0;
    ProgressDialog pDialog;
    /**
     * These are static, so they hold the latest getJSONFromUrl state for every instance of the
     * class, and that method clears them at the start of each call.
     */
    static InputStream is = null;
    static JSONObject jObj = null;
    static String json = "";
    private Bundle bundle;

    /** Called when the activity is first created. */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        riceInfor = (RelativeLayout) findViewById(R.id.rl_abt);
        riceVariaties = (RelativeLayout) findViewById(R.id.rl_varieties);
        riceProduction = (RelativeLayout) findViewById(R.id.rl_production);
        riceTraining = (RelativeLayout) findViewById(R.id.rl_training);
        ricePublication = (RelativeLayout) findViewById(R.id.rl_publication);
        riceContact = (RelativeLayout) findViewById(R.id.rl_contact);

        // Network calls are made on the main thread elsewhere, so allow them
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // permitAll lifts every thread policy check for the main thread, not only the network
            // one.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // The first argument is the id sent to the service. The second selects both the script and
        // the next screen: 0 for content details, 1, 2 and 5 for a submenu, 3 and 4 for a content
        // file.
        riceInfor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                getJsonData("1969", 0);
            }
        });
        riceVariaties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                getJsonData("251", 1);
            }
        });
        riceProduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                getJsonData("252", 2);
            }
        });
        riceTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                getJsonData("253", 3);
            }
        });
        ricePublication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                getJsonData("254", 4);
            }
        });
        riceContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                getJsonData("255", 5);
            }
        });

        ImageView logo = (ImageView) findViewById(R.id.header);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

	/*------Dialog to show Progress bar while application loading------*/

    private ProgressDialog prgDialog;


    /**
     * Builds a spinner dialog that cannot be cancelled for id 0 and keeps it in prgDialog as well
     * as returning it.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case progress_bar_type: // we set this to 0
                prgDialog = new ProgressDialog(this);
                prgDialog.setTitle("Loading");
                prgDialog.setMessage("Please wait...");
                prgDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                prgDialog.setCancelable(false);
                prgDialog.show();
                return prgDialog;

            default:
                return null;
        }
    }

    /**
     * Posts to url with no body, reads the reply as ISO-8859-1 text and parses it as one JSON
     * object. Because the shared fields are cleared first, the method returns null whenever the
     * request, the read or the parse fails. Failures are printed or logged rather than thrown.
     */
    public JSONObject getJSONFromUrl(String url) {

        is = null; json = ""; jObj = null; // a failed call must not return an earlier reply
        // Making HTTP request
        try {
            // defaultHttpClient
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            is = httpEntity.getContent();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // The 8 is the reader's buffer size in characters. ISO-8859-1 maps each byte to one
            // character, so decoding rejects no byte sequence.
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(is, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so each line gets a "\n" back. A reply without a
                // trailing newline gains one, which JSON parsing ignores as whitespace.
                sb.append(line + "\n");
            }
            // The stream is closed only on this path, after reading has succeeded.
            is.close();
            json = sb.toString();
        } catch (Exception e) {
            Log.e("Buffer Error", "Error converting result " + e.toString());
        }

        // try parse the string to a JSON object

        try {
            jObj = new JSONObject(json);
        } catch (JSONException e) {
            Log.e("JSON Parser", "Error parsing data " + e.toString());
        }

        // return JSON object
        return jObj;

    }


    /**
     * Runs one request off the UI thread for the tapped tile. id and pos are final so the local
     * task class can read them. The task has no result type and hands its data to onPostExecute
     * only through static AppData fields.
     */
    public void getJsonData(final String id, final int pos) {

        class PerseJson extends AsyncTask<Void, Void, Void> {


            @Override

            protected void onPreExecute() {

                super.onPreExecute();

                // A new dialog is made for every tap, and one that an earlier tap left showing is
                // closed. It can be cancelled, but cancelling it does not stop the request.
                if (pDialog != null) pDialog.dismiss();
                pDialog = new ProgressDialog(MainActivity.this);

                pDialog.setMessage("Loading. Please wait...");

                pDialog.setIndeterminate(false);

                pDialog.setCancelable(true);

                pDialog.show();

            }


            @Override

            protected Void doInBackground(Void... params) {

                // Any exception is caught and printed. This includes the one raised by the size
                // print when the parsed list is null, and it leaves the AppData field cleared in
                // that branch as null.
                try {
                    if( pos == 1 || pos == 2 || pos == 5){
                        AppData.subMenuList = null; // a failed request must not leave an earlier reply behind
                        // Example: tapping the varieties tile posts MenuId=251 to SubMenu.php.
                        String response = new JSONParser().requestPost("http://content-service.example/mobsvc/SubMenu.php", "AppId=YOUR_APP_ID&MenuId=" + id);
                        AppData.subMenuList = new ApplicationJsonParser().getSubMenu(response);
                        System.out.println("Size...." + AppData.subMenuList.size());


                    } else if(pos == 0 ){
                        AppData.content = null; // a failed request must not leave an earlier reply behind
                        // The content script takes the id as ContentId, while the other two
                        // scripts take it as MenuId.
                        String response = new JSONParser().requestPost("http://content-service.example/mobsvc/ContentDetails.php", "AppId=YOUR_APP_ID&ContentId=" + id);
                        AppData.content = new ApplicationJsonParser().getContentS(response);

                    } else if(pos == 3 || pos == 4){
                        AppData.contentFile = null; // a failed request must not leave an earlier reply behind
                        String response = new JSONParser().requestPost("http://content-service.example/mobsvc/ContentFile.php", "AppId=YOUR_APP_ID&MenuId=" + id);
                        AppData.contentFile = new ApplicationJsonParser().getContentFileList_1(response);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Nothing is returned; results reach the UI thread only through AppData.
                return null;

            }


            @Override

            protected void onPostExecute(Void result) {

                // pDialog is shared by every task; onDestroy has closed it if the screen is gone.
                pDialog.dismiss();
                // Runs on the UI thread and tests the same pos values as doInBackground, so each
                // tile reads the field its own request filled. An empty list is handled the same
                // as null. A pos outside 0 to 5 only dismisses the dialog.
                if(pos == 1 || pos == 2 || pos == 5) {
                    if ((AppData.subMenuList != null) && (AppData.subMenuList.size() >= 1)) {
                        Intent i = new Intent(MainActivity.this, SubMenu_Activity.class);

                        startActivity(i);

                    } else {
                        Toast.makeText(MainActivity.this, "Connectivity Problem. Please Check your internet connection.", Toast.LENGTH_LONG).show();
                    }
                } else if (pos == 0) {
                    if ((AppData.content!= null) && (AppData.content.size() >= 1)) {
                        // Only the first content entry is used. Its fields are copied into
                        // Details_text's static fields before that screen is started.
                        Details_text.title = AppData.content.get(0).getTitle();
                        Details_text.details = AppData.content.get(0).getDetails();
                        Details_text.phone = AppData.content.get(0).getPhone();
                        Details_text.lat_Lng = AppData.content.get(0).getLatLong();
                        Details_text.img = AppData.content.get(0).getImg();

                        Intent i = new Intent(MainActivity.this, Details_text.class);

                        startActivity(i);

                    } else {

                        Toast.makeText(MainActivity.this, "Connectivity Problem. Please Check your internet connection.", Toast.LENGTH_LONG).show();

                    }
                } else if (pos == 3 || pos == 4){
                    if ((AppData.contentFile != null) && (AppData.contentFile.size() >= 1)) {
                        // The file address is URL encoded into the viewer's url parameter.
                        String googleDocs = "https://docs.google.com/viewer?url=";
                        String pdf_url = AppData.contentFile.get(0).getFile();
                        Details.link =  googleDocs + Uri.encode(pdf_url) ;
                        Intent intent = new Intent(getApplicationContext(), Details.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(MainActivity.this, "Connectivity Problem. Please Check your internet connection.", Toast.LENGTH_LONG).show();
                    }
                }

            }

        }


        // A new task is built on each call because an AsyncTask instance can be executed only
        // once.
        new PerseJson().execute();

    }

    @Override
    protected void onDestroy() {
        // A dialog still showing would leak its window, and dismissing it afterwards crashes
        if (pDialog != null) pDialog.dismiss();
        super.onDestroy();
    }

}
