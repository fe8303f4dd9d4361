/*
 * Start screen. It stores the screen width in the default shared preferences, opens FirstActivity
 * on a tap and answers Back with the exit screen instead of closing. It listens for the
 * ACTION_CLOSE broadcast from onCreate to onDestroy, so another screen can finish it. AdData holds
 * house-ad entries and, in two static lists, the ones fetched for the exit and start screens.
 */
package ralsator.allalphabets.textphotoframe;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

public class TapToStartActivity extends Activity {

    /**
     * Finishes this screen when the exit screen's Yes sends ACTION_CLOSE, which closes the app.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tap_to_start);

        // MycreationAdapter sizes its rows from this width.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putInt("screenWidth", getResources().getDisplayMetrics().widthPixels)
                .apply();
        // The action is a plain string, so any broadcast with this action finishes the screen.
        registerReceiver(closeReceiver, new IntentFilter("ACTION_CLOSE"));

        findViewById(R.id.txt_tap_to_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TapToStartActivity.this, FirstActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back leaves this screen running underneath the exit screen instead of finishing it.
        startActivity(new Intent(TapToStartActivity.this, AdViewExitActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Unregistered here to match the registration in onCreate.
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    /**
     * One app of the house ads, and the lists that the exit and start screens fetched, kept for
     * the rest of the process.
     */
    public static class AdData {
        /**
         * The static lists live as long as the process and start empty. The setters replace them,
         * and the getters return the list itself, so a caller's changes show here.
         */
        private static ArrayList<AdData> arrAdDataExit = new ArrayList<AdData>();
        private static ArrayList<AdData> arrAdDataInterstitial = new ArrayList<AdData>();

        private String app_name;
        private String package_name;
        private String app_icon;

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getApp_icon() {
            return app_icon;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }

        public static ArrayList<AdData> getArrAdDataExit() {
            return arrAdDataExit;
        }

        public static void setArrAdDataExit(ArrayList<AdData> arrAdDataExit) {
            AdData.arrAdDataExit = arrAdDataExit;
        }

        public static ArrayList<AdData> getArrAdDataInterstitial() {
            return arrAdDataInterstitial;
        }

        public static void setArrAdDataInterstitial(ArrayList<AdData> arrAdDataInterstitial) {
            AdData.arrAdDataInterstitial = arrAdDataInterstitial;
        }
    }
}
