/*
 * Serves a menu screen whose ten buttons each open a matching Btn____N activity, with an
 * interstitial ad shown on top when one has finished loading. onCreate builds the single ad
 * object, sets its unit id from resources and starts the first load. The listener reloads after
 * every close, so a fresh ad can be ready for the next tap. getlink opens a fixed web address.
 */
package advice.freetips.lulubox;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Buttons extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buttons);



         // The ad must exist before setAdListener and the first load, since requestNewInterstitial
         // and onClick both dereference mInterstitialAd.
         mInterstitialAd =new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Reloading on close keeps an ad in flight, because an interstitial can be shown only
        // once; without this, later taps would find isLoaded false and show nothing.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                requestNewInterstitial();
            }

        });
        // Until this first load completes, isLoaded stays false and taps just open the screen with
        // no ad.
        requestNewInterstitial();



    }


    /**
     * Shared by onCreate, the close listener and onClick; it is null until onCreate assigns it.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Builds a request with a test-device marker and starts an asynchronous load, so callers check
     * isLoaded before showing.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Maps each of the ten button ids to its Btn____N activity; any other id matches no case and
     * does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                // The screen opens whether or not an ad is ready; the ad is shown only as an extra
                // when loaded.
                startActivity(new Intent(Buttons.this, Btn____1.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.btn2:
                startActivity(new Intent(Buttons.this, Btn____2.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.btn3:
                startActivity(new Intent(Buttons.this, Btn____3.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.btn4:
                startActivity(new Intent(Buttons.this, Btn____4.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.btn5:
                startActivity(new Intent(Buttons.this, Btn____5.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.btn6:
                startActivity(new Intent(Buttons.this, Btn____6.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.btn7:
                startActivity(new Intent(Buttons.this, Btn____7.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.btn8:
                startActivity(new Intent(Buttons.this, Btn____8.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.btn9:
                startActivity(new Intent(Buttons.this, Btn____9.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.btn10:
                startActivity(new Intent(Buttons.this, Btn____10.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;




        }
    }

    /**
     * ACTION_VIEW lets the system pick the app for the address; startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    public void getlink(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.promo-site.example/"));
        startActivity(i);
    }
}
