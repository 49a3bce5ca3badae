/*
 * Manages ads for the whole app. At process start it creates one interstitial, loads it, and
 * reloads it after each close, so showInterstitialAds can later show a ready ad or just log when
 * none is loaded. loadAds builds a new banner on each call, sizes it from a numeric code, adds it
 * to the R.id.adView container found in the given view or activity, and loads it with a request
 * that registers the test devices.
 */
package com.core.fortune;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MApplication extends Application {

    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        initInterstitialAds();

    }

    private void initInterstitialAds() {
        // The null check creates the interstitial once, while loadAd below runs on each call.
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_Id));
        }
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Reloading on close keeps an ad ready for the next showInterstitialAds call.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Preload the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public void showInterstitialAds() {
        // isLoaded is false until a load finishes, including just after a close while the reload
        // runs.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void loadAds(Activity context, View mView, String adUnitId, String size, int adSizeNo) {
        AdView mAdView = new AdView(context);
        // With a null adUnitId nothing is added to the layout or loaded.
        if (adUnitId != null) {

            // Code 1 is a smart banner, 2 a large banner and 3 a medium rectangle; other values
            // set no size.
            switch (adSizeNo) {
                case 1: {
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                }
                break;
                case 2: {
                    mAdView.setAdSize(AdSize.LARGE_BANNER);
                }
                break;
                case 3: {
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                }
                break;
            }
            mAdView.setAdUnitId(adUnitId);
            ViewGroup mainView;
            // A given view (such as a fragment's layout) is searched first; otherwise the
            // activity's own layout is used.
            if (mView != null) {
                mainView = mView.findViewById(R.id.adView);
            } else {
                mainView = context.findViewById(R.id.adView);
            }
            // addView appends, so calling loadAds twice on one container leaves two banners.
            mainView.addView(mAdView);
            mAdView.loadAd(requestAd());
        }
    }

    private AdRequest requestAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        for (int i = 0; i < device_test_id.length; i++) {
            adRequestBuilder.addTestDevice(device_test_id[i]);
        }
        return adRequestBuilder.build();
    }

    /**
     * Registered as test devices on every banner request; the interstitial requests don't use
     * them.
     */
    public static final String[] device_test_id = {
            "A380BD7A716353D75579F55DF158E2F3",
            "FC2C0D93BB709CA0718C2D3F4D31F9C4"
    };
}
