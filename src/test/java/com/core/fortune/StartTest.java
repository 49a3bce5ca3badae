/*
 * Checks the first screen after the activity is built and resumed: Home with all five feature
 * buttons shown, one banner in the ad container and the application field set.
 */
package com.core.fortune;

import android.view.ViewGroup;

import com.core.fortune.fragment.HomeFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnHomeWithFiveButtonsAndABanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.currentFragment instanceof HomeFragment);
        for (int id : new int[]{R.id.lucky_color_btn, R.id.lucky_number_btn, R.id.fortune_cookie_btn,
                R.id.work_fortune_btn, R.id.numerology_btn}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        ViewGroup adView = activity.findViewById(R.id.adView);
        // There is one child only, the startup banner, which MainActivityTest relies on at index 0
        // when it counts the banners loadAds adds.
        assertEquals(1, adView.getChildCount());
        assertTrue(adView.getChildAt(0) instanceof AdView);
        assertNotNull(activity.application);
    }
}
