/*
 * Start screen with two buttons, each opening another screen, possibly after an interstitial ad.
 * When the ad flag is set, it adds a banner to the adView layout and loads an interstitial. A
 * click records its target in back, then shows the ad if one is loaded; otherwise it navigates at
 * once. Closing the ad requests a new one and navigates by back. With the flag off, no load is
 * ever requested, so clicks go straight to their screens.
 */
package ralsator.allalphabets.textphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FirstActivity extends AppCompatActivity {

    LinearLayout lin_cms, lin_cnc;
    private InterstitialAd mInterstitialAd;
    /**
     * 0 until a button is clicked. 1 means the category screen and 2 means the creation screen;
     * onAdClosed reads it.
     */
    int back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);


        lin_cms = findViewById(R.id.lin_cms);
        lin_cnc = findViewById(R.id.lin_cnc);

        // Created before the flag check so the click handlers can call isLoaded even when ads are
        // off.
        mInterstitialAd = new InterstitialAd(this);

        if (RalsaTorApps_Const.isActive_Flag) {
            try {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.LARGE_BANNER);
                adView.setAdUnitId(RalsaTorApps_Const.BANNER_AD_PUB_ID);

                RelativeLayout adLayout = findViewById(R.id.adView);
                adLayout.addView(adView);

                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                // Replaces the instance made above, before the unit id and listener are set.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(RalsaTorApps_Const.INTRESTITIAL_AD_PUB_ID);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reloading first lets the next click show an ad again.
                        requestNewInterstitial();

                        if (back == 1) {
                            Intent i = new Intent(FirstActivity.this, RalsaTorApps_AllCategory.class);
                            // Only this path puts an empty "uri" extra; the direct path below adds
                            // none.
                            i.putExtra("uri", "");
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        else if(back == 2){
                            Intent i = new Intent(FirstActivity.this, CreationActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    }
                });

                requestNewInterstitial();
            } catch (Exception e) {
            }

        }


        lin_cnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back = 1;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    Intent intent = new Intent(FirstActivity.this, RalsaTorApps_AllCategory.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
            }

        });

        lin_cms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back = 2;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(FirstActivity.this, CreationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
            }
        });

    }


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

}
