/*
 * Shows a full-screen panel of promoted apps, taken from the AdData interstitial cache or fetched
 * from the ad server when that cache is empty. setContentView wires the back area and the privacy
 * link, then either calls showAd directly or starts AdDataInterstitialFetch. That task fills
 * arrAdDataInterstitial in the background, and its onPostExecute calls showAd. Tapping an app
 * reports the click through UpdateCounter and opens its store page. Leaving by the back key or by
 * the lin_ad_back area finishes this screen and brings TapToStartActivity forward.
 */
package ralsator.allalphabets.textphotoframe;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class AdViewInterstitialActivity extends Activity implements
        OnClickListener {
    TextView txt_nav;
    TextView txt_privacyPolicy;
    RecyclerView ad_inter_recycle_view;
    /**
     * Reassigned from AdData.getArrAdDataInterstitial() in setContentView and showAd. The
     * background fetch appends to whatever list this field holds at that moment.
     */
    ArrayList<AdData> arrAdDataInterstitial = new ArrayList<AdData>();
    /**
     * Set from the reply's "success" field; entries are parsed only when it equals 1.
     */
    int success = 0;
    /**
     * getadinterstitial.php and updatecount.php are appended to this base URL.
     */
    public static final String HOST_URL = "http://ads.example/thug_adservice/";
    private Context mContext;
    /**
     * Tappable area that leaves the screen the same way the back key does.
     */
    LinearLayout lin_ad_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.adview_layout_inter);

        // mContext must be assigned before setContentView(), which passes it to the privacy
        // intent, the adapter and both server calls.
        mContext = this;
        setContentView();
    }

    /**
     * If the cached list already has entries, the grid is drawn immediately. An empty list, for
     * example on the first display, starts the background fetch, and showAd follows in
     * onPostExecute.
     */
    private void setContentView() {
        txt_nav = findViewById(R.id.txt_nav);
        lin_ad_back = findViewById(R.id.lin_ad_back);
        lin_ad_back.setOnClickListener(this);
        txt_privacyPolicy = findViewById(R.id.txt_inter_privacy);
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
        arrAdDataInterstitial = AdData.getArrAdDataInterstitial();
        if (arrAdDataInterstitial.size() > 0) {
            showAd();
        } else {
            new AdDataInterstitialFetch().execute();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // finish() only schedules the end of this activity, so the startActivity below still
            // runs. FLAG_ACTIVITY_CLEAR_TOP brings an existing TapToStartActivity in the task to
            // the front instead of stacking a new one on top.
            case R.id.lin_ad_back:
                finish();
                Intent intent = new Intent(AdViewInterstitialActivity.this, TapToStartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    /**
     * Replaces the default pop so the back key returns to TapToStartActivity just like the
     * lin_ad_back area.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(AdViewInterstitialActivity.this, TapToStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void callWhenAdNotVisible() {

    }

    /**
     * Rebuilds the grid from the AdData cache. It leaves the grid empty when nothing was stored,
     * for example after a failed request or a success value other than 1.
     */
    private void showAd() {

        arrAdDataInterstitial = AdData.getArrAdDataInterstitial();
        if (arrAdDataInterstitial.size() > 0) {
            ad_inter_recycle_view = findViewById(R.id.ad_inter_recycle_view);
            ad_inter_recycle_view.setHasFixedSize(true);
            // With a frozen layout the grid is drawn once and does not scroll.
            ad_inter_recycle_view.setLayoutFrozen(true);
            // Four columns: 6 ads give one full row and a second row holding 2.
            GridLayoutManager llm = new GridLayoutManager(this, 4);
            llm.setOrientation(RecyclerView.VERTICAL);
            ad_inter_recycle_view.setLayoutManager(llm);
            AdViewAdapter adViewAdapter = new AdViewAdapter(mContext, arrAdDataInterstitial);
            ad_inter_recycle_view.setAdapter(adViewAdapter);
            ItemClickSupport.addTo(ad_inter_recycle_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {

                @Override
                public void onItemClicked(RecyclerView recyclerView,
                                          int position, View v) {
                    // position indexes the same list the adapter was given, so the tapped cell
                    // resolves to its own package name.
                    gotoAppStore(
                            arrAdDataInterstitial.get(position).getApp_name(),
                            arrAdDataInterstitial.get(position).getPackage_name());
                }
            });
        } else
            callWhenAdNotVisible();

    }

    /**
     * Called only from UpdateCounter.doInBackground. It posts the source package, the clicked
     * package and adtype, then logs the reply. I/O failures are caught and ignored.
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
            nameValuePairs.add(new BasicNameValuePair("adtype", "3"));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpclient.execute(httppost);
            String result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
    }

    /**
     * Starts the click report before navigating. If the market: URI has no handler, the
     * ActivityNotFoundException branch falls back to the web store URL.
     */
    private void gotoAppStore(String appname, String packagename) {
        new UpdateCounter().execute(packagename);
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + packagename)));
        } catch (android.content.ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?"
                            + "id=" + packagename)));
        }
    }

    /**
     * Inflates adview_listitem_inter cells and fills them from the list passed in. It holds that
     * reference, so the item count tracks the list.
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
                            R.layout.adview_listitem_inter,
                            parent, false);
            return new AdViewHolderView(v);
        }

        @Override
        public void onBindViewHolder(AdViewHolderView holder,
                                     int position) {
            AdData adData = data.get(position);
            // Icons load asynchronously through Picasso. Each cell's name is shown at 12 sp.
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
    private class AdDataInterstitialFetch extends
            AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The blocking HTTP request and the JSON parsing happen here on the background thread.
            getAdDataInterstitial();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Called on the UI thread once the background work ends, whether or not any entries
            // were parsed.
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
            // Reads only the first argument, the single package passed by gotoAppStore.
            updateCounter(clickedpackagename[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

    }

    // GETDATA FROM SERVER FOR AD

    private void getAdDataInterstitial() {

        // Expects JSON {"success":1,"data":[...]} where each entry needs app_name, package_name
        // and app_icon. Each parsed entry is appended to arrAdDataInterstitial.
        String adurl = HOST_URL + "getadinterstitial.php";
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(adurl);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                    11);
            nameValuePairs
                    .add(new BasicNameValuePair("packagename", mContext
                            .getPackageName()));

            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpclient.execute(httppost);
            String result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
            // A malformed reply or a missing field throws JSONException into the catch below.
            // Anything parsed before that point is kept.
            JSONObject jsonObject = new JSONObject(result);

            success = jsonObject.getInt("success");

            if (success == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                    String app_name = jsonObject2.getString("app_name");
                    String package_name = jsonObject2
                            .getString("package_name");
                    String app_icon = jsonObject2.getString("app_icon");

                    AdData adData = new AdData();
                    adData.setApp_name(app_name);
                    adData.setPackage_name(package_name);
                    adData.setApp_icon(app_icon);
                    arrAdDataInterstitial.add(adData);
                    // Written back after each entry, so partial results survive a failure on a
                    // later entry.
                    AdData.setArrAdDataInterstitial(arrAdDataInterstitial);
                }

            }
        } catch (ClientProtocolException e) {

        } catch (IOException | JSONException e) {

        }

    }

}
