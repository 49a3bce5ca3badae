/*
 * Drives MainActivity under Robolectric through back presses, ads, the dialog, the keyboard and
 * the version. Each action is followed by draining the main looper, so that posted fragment
 * changes land before currentFragment is checked. Interstitials are counted from the log, and
 * banners from the children of the adView container.
 */
package com.core.fortune;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.core.fortune.fragment.HomeFragment;
import com.core.fortune.fragment.LoadingFragment;
import com.core.fortune.fragment.LuckyFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A click only posts work such as a fragment transaction, and idling the main looper runs that
     * work so the next assertion sees the new screen.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * InterstitialAd.show writes one entry only when the ad is loaded and then clears the flag, so
     * this count is the number of ads actually shown.
     */
    private int interstitialsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void backGoesHomeFromAFeatureIsIgnoredWhileLoadingAndFinishesOnHome() {
        for (int button : new int[]{R.id.lucky_color_btn, R.id.fortune_cookie_btn,
                R.id.work_fortune_btn, R.id.numerology_btn}) {
            click(button);
            back();
            assertTrue(activity.currentFragment instanceof HomeFragment);
        }
        // One interstitial is shown per back press from a feature: four features visited means
        // four ads.
        assertEquals(4, interstitialsShown());

        click(R.id.work_fortune_btn);
        click(R.id.opt1_btn);
        // Answering the question leads to the loading screen, where back is ignored: the fragment
        // stays and no ad is shown.
        back();
        assertTrue(activity.currentFragment instanceof LoadingFragment);
        assertEquals(4, interstitialsShown());

        // Setting the field alone makes the activity treat itself as on Home, so the next back
        // takes the finish path instead of being ignored.
        activity.currentFragment = new HomeFragment();
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialIsShownAgainAfterEachCloseAndBannersTakeTheirSize() {
        activity.application.showInterstitialAds();
        activity.application.showInterstitialAds();
        // show clears the loaded flag, so a second entry appears only if the ad was loaded again
        // after the first close.
        assertEquals(2, interstitialsShown());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(1).msg
                .contains(activity.getString(R.string.Interstitial_Id)));

        ViewGroup adView = activity.findViewById(R.id.adView);
        // These are the dp heights of SMART_BANNER, LARGE_BANNER and MEDIUM_RECTANGLE; AdView
        // multiplies each by density, so the pixel check holds at density 1.
        int[] heights = {50, 100, 250};
        for (int size = 1; size <= 3; size++) {
            activity.application.loadAds(activity, null, activity.getString(R.string.Banner_Id), null, size);
            // Child 0 is the banner added at startup, so the banner for size n lands at index n.
            AdView banner = (AdView) adView.getChildAt(size);
            assertEquals(heights[size - 1], banner.getMinimumHeight());
            assertEquals(activity.getString(R.string.Banner_Id), banner.getContentDescription());
        }
        activity.application.loadAds(activity, null, null, null, 1);
        // The startup banner plus three loaded ones make four: loading with a null banner id adds
        // no view.
        assertEquals(4, adView.getChildCount());
    }

    @Test
    public void helpersShowTheDialogAndKeyboardAndTellTheVersion() {
        activity.showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        // Back doesn't dismiss this dialog; only hideDialog does.
        assertTrue(dialog.isShowing());
        activity.hideDialog();
        assertFalse(dialog.isShowing());

        click(R.id.lucky_color_btn);
        EditText name = activity.findViewById(R.id.name_btn);
        activity.showKeyboard(name);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(name.hasFocus());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // Robolectric's activity reports the focus that the test gives it.
        shadowOf(activity).setCurrentFocus(name);
        activity.hideKeyboard();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        shadowOf(activity).setCurrentFocus(null);
        // With no focused view, hideKeyboard must still return without throwing.
        activity.hideKeyboard();

        assertEquals("1.0", activity.getAppVersion());
    }
}
