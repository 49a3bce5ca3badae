// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

/**
 * A banner slot: it takes the room of its AdSize and, once loaded, shows a plain grey box.
 */
public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        setMinimumWidth(adSize.width < 0 ? metrics.widthPixels : (int) (adSize.width * metrics.density));
        setMinimumHeight((int) (adSize.height * metrics.density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        setContentDescription(adUnitId);
        setBackgroundColor(Color.LTGRAY);
    }
}
