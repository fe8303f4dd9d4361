/*
 * Shows an exit screen that asks the user to confirm leaving, displays a grid of promoted apps,
 * and can show an AdMob interstitial before closing. onCreate builds the interstitial only when
 * RalsaTorApps_Const.isActive_Flag is set. setContentView then wires the buttons and either draws
 * the cached exit list from AdData or starts AdDataExitFetch, which posts to the ad server off the
 * UI thread and calls showAd when it finishes. Tapping a grid cell starts UpdateCounter to report
 * the click and opens that app's store page. The arrAdData field is shared by the fetch, the
 * adapter and the click handler.
 */
package ralsator.allalphabets.textphotoframe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ralsator.allalphabets.textphotoframe.TapToStartActivity.AdData;

public class AdViewExitActivity extends Activity implements
        OnClickListener {
    TextView txt_nav;
    TextView txt_privacyPolicy;
    Button btnYes, btnNo;
    RecyclerView ad_exit_recycle_view;
    /**
     * Reassigned in setContentView and showAd from AdData.getArrAdDataExit(). getAdDataExit
     * appends to whatever list this field holds and passes it back through
     * AdData.setArrAdDataExit.
     */
    ArrayList<AdData> arrAdData = new ArrayList<AdData>();
    /**
     * Holds the last "success" value read from the server; only the value 1 lets getAdDataExit
     * read the "data" array.
     */
    int success = 0;
    ListView listView;
    /**
     * Base URL for both requests: getadexit.php and updatecount.php are appended to it.
     */
    public static final String HOST_URL = "http://ads.example/thug_adservice/";
    private InterstitialAd mInterstitialAd;

    /**
     * Starts loading a fresh interstitial. It needs the unit id that onCreate sets before the
     * first call. It is called again from onAdClosed so a new ad begins loading after each one is
     * shown.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.adview_layout_exit);
        // This assignment keeps mInterstitialAd non-null in onClick even when the flag is off.
        // That instance gets no unit id and no load request, so isLoaded() is false and No simply
        // finishes.
        mInterstitialAd = new InterstitialAd(this);

        if (RalsaTorApps_Const.isActive_Flag) {
            try {
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(RalsaTorApps_Const.INTRESTITIAL_AD_PUB_ID);
                // Closing the interstitial queues another load and also finishes this activity, so
                // the No path ends here once the ad is dismissed.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();
            } catch (Exception e) {

            }
        }

        // Must be set before setContentView(), which uses mContext for the privacy intent, the
        // adapter, Picasso and the server requests.
        mContext = this;
        setContentView();
    }

    /**
     * Binds views and listeners, then chooses how to fill the grid. A non-empty cached list is
     * drawn at once. An empty one, for example on the first open, starts AdDataExitFetch, and its
     * onPostExecute calls showAd.
     */
    private void setContentView() {
        txt_nav = findViewById(R.id.txt_nav);
        txt_privacyPolicy = findViewById(R.id.txt_exit_privacy);
        txt_privacyPolicy.setTextColor(Color.WHITE);
        txt_privacyPolicy.setText(Html.fromHtml(RalsaTorApps_Const.ADS_BY));
        txt_privacyPolicy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Privacy_Policy_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        btnYes = findViewById(R.id.btnyes);
        btnNo = findViewById(R.id.btnno);
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
        arrAdData = AdData.getArrAdDataExit();
        if (arrAdData.size() > 0) {
            showAd();
        } else {
            new AdDataExitFetch().execute();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnyes:
                // Broadcasts ACTION_CLOSE before finishing, so components registered for that
                // action are told the user chose to leave.
                Intent myIntent = new Intent("ACTION_CLOSE");
                sendBroadcast(myIntent);
                finish();
                break;
            case R.id.btnno:
                // When an interstitial is ready it is shown, and its listener finishes the
                // activity on close. Otherwise the activity finishes right away.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * The back key is consumed with no action, so this screen closes only through the Yes or No
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }

    private void callWhenAdNotVisible() {

    }

    /**
     * Re-reads the AdData cache because a background fetch may have stored entries since
     * setContentView ran. If the cache is still empty, for example after a failed request or a
     * success value other than 1, no grid is built.
     */
    private void showAd() {

        arrAdData = AdData.getArrAdDataExit();
        if (arrAdData.size() > 0) {
            ad_exit_recycle_view = findViewById(R.id.ad_exit_recycle_view);
            ad_exit_recycle_view.setHasFixedSize(true);
            // A frozen layout with a fixed size means the grid is laid out once and RecyclerView
            // neither scrolls nor relays it.
            ad_exit_recycle_view.setLayoutFrozen(true);
            // Uses four columns, so 10 ads fill two full rows plus a third row holding 2.
            GridLayoutManager llm = new GridLayoutManager(this, 4);
            llm.setOrientation(RecyclerView.VERTICAL);
            ad_exit_recycle_view.setLayoutManager(llm);
            AdViewAdapter adViewAdapter = new AdViewAdapter(mContext, arrAdData);
            ad_exit_recycle_view.setAdapter(adViewAdapter);
            ItemClickSupport.addTo(ad_exit_recycle_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {

                @Override
                public void onItemClicked(RecyclerView recyclerView,
                                          int position, View v) {
                    // position indexes arrAdData, the same list handed to the adapter, so each
                    // clicked cell maps to its own package name.
                    gotoAppStore(
                            arrAdData.get(position).getApp_name(),
                            arrAdData.get(position).getPackage_name());
                }
            });
        } else
            callWhenAdNotVisible();

    }

    /**
     * Runs on the UpdateCounter background thread. It posts this app's package, the clicked
     * package and adtype to updatecount.php and only logs the reply. Network errors are caught and
     * dropped, so nothing reaches the UI.
     */
    private void updateCounter(String clickedpackagename) {

        String adurl = HOST_URL + "updatecount.php";
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(adurl);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs
                    .add(new BasicNameValuePair("frompackagename", mContext
                            .getPackageName()));
            nameValuePairs.add(new BasicNameValuePair("clickedpackagename",
                    clickedpackagename));
            nameValuePairs.add(new BasicNameValuePair("adtype", "2"));

            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpclient.execute(httppost);
            String result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
    }

    /**
     * Reports the click asynchronously first, then opens the market: URI. If no activity handles
     * that URI, the ActivityNotFoundException branch opens the web store page for the same
     * package.
     */
    private void gotoAppStore(String appname, String packagename) {
        new UpdateCounter().execute(packagename);
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + packagename)));
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?"
                            + "id=" + packagename)));
        }
    }

    /**
     * Binds each AdData to a cell inflated from adview_listitem_exit. It keeps the caller's list
     * reference, so getItemCount follows that list's size.
     */
    public class AdViewAdapter extends
            RecyclerView.Adapter<AdViewHolderView> {
        Context context;
        int layoutResourceId;
        ArrayList<AdData> data = new ArrayList<AdData>();

        public AdViewAdapter() {

        }

        public AdViewAdapter(Context context,
                             ArrayList<AdData> data) {
            this.data = data;
            this.context = context;
        }

        @Override
        public AdViewHolderView onCreateViewHolder(
                ViewGroup parent, int viewType) {
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(
                            R.layout.adview_listitem_exit,
                            parent, false);
            return new AdViewHolderView(v);
        }

        @Override
        public void onBindViewHolder(AdViewHolderView holder,
                                     int position) {
            AdData adData = data.get(position);

            // Picasso loads the icon URL asynchronously into the holder's image view. The name
            // text is set to 12 sp in every cell.
            Picasso.with(mContext).load(adData.getApp_icon()).into(holder.appicon);
            holder.appname.setText(adData.getApp_name());

            holder.appname.setTextSize(12);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    // ASYNCTASK to fetch Ad Data
    private class AdDataExitFetch extends
            AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * getAdDataExit makes a blocking HTTP call, so it runs here off the UI thread; its results
         * reach the screen only through onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... params) {
            getAdDataExit();
            return null;
        }

        /**
         * Runs on the UI thread after the fetch, where showAd is allowed to touch views.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            showAd();
        }

    }

    private class UpdateCounter extends
            AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... clickedpackagename) {
            // Only the first argument is read; gotoAppStore passes exactly one package name.
            updateCounter(clickedpackagename[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

    }

    // GETDATA FROM SERVER FOR AD
    private void getAdDataExit() {

        // Posts this app's package name and expects JSON shaped like
        // {"success":1,"data":[{"app_name","app_desc","package_name","app_icon"}, ...]}. Each
        // entry becomes an AdData appended to arrAdData.
        String adurl = HOST_URL + "getadexit.php";
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(adurl);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                    3);
            nameValuePairs
                    .add(new BasicNameValuePair("packagename", mContext
                            .getPackageName()));

            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpclient.execute(httppost);
            String result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
            // A non-JSON reply or a missing key throws JSONException, which the catch below
            // absorbs; entries parsed before that point stay in the list.
            JSONObject jsonObject = new JSONObject(result);

            success = jsonObject.getInt("success");

            if (success == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                    String app_name = jsonObject2.getString("app_name");
                    // read only to require the field in each entry
                    jsonObject2.getString("app_desc");
                    String package_name = jsonObject2
                            .getString("package_name");
                    String app_icon = jsonObject2.getString("app_icon");

                    AdData adData = new AdData();
                    adData.setApp_name(app_name);
                    adData.setPackage_name(package_name);
                    adData.setApp_icon(app_icon);
                    arrAdData.add(adData);
                    // Stored after every entry, so the AdData cache keeps everything parsed so far
                    // even if a later entry throws.
                    AdData.setArrAdDataExit(arrAdData);
                }

            }
        } catch (ClientProtocolException e) {

        } catch (IOException | JSONException e) {

        }

    }
}
