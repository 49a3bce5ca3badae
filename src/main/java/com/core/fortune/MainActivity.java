/*
 * Hosts the app's screens. On create it keeps the MApplication and shows HomeFragment, then
 * handles back presses by the type of currentFragment. From home, back finishes the activity. From
 * the listed feature screens it pushes home again and shows an interstitial. On the loading screen
 * it does nothing.
 */
package com.core.fortune;

import android.os.Bundle;

import com.core.fortune.fragment.ForecastQuestion;
import com.core.fortune.fragment.FortuneCookieFragment;
import com.core.fortune.fragment.HomeFragment;
import com.core.fortune.fragment.LoadingFragment;
import com.core.fortune.fragment.LuckyFragment;
import com.core.fortune.fragment.NumerologyCalculator;
import com.core.fortune.fragment.ResultFragment;
import com.core.fortune.fragment.WorkFortune;

public class MainActivity extends BaseActivity {
    public MApplication application;

    /**
     * The result lies in min..max inclusive, e.g. max 6 and min 1: Math.random() * 6 is in [0,6),
     * the cast gives 0..5, and adding 1 gives 1..6.
     */
    public int getRandom(int max, int min) {
        return (int) (Math.random() * (max - min + 1)) + min;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The cast succeeds only when the app's application class is MApplication.
        application = (MApplication) getApplication();
        addHomeFragments();
    }

    public void addHomeFragments() {
        setFragment(new HomeFragment(), "Fake User List");
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so the fragment back stack is never popped here.
        if (currentFragment instanceof HomeFragment) {
            finish();
        } else if (currentFragment instanceof LuckyFragment
                | currentFragment instanceof ResultFragment
                | currentFragment instanceof FortuneCookieFragment
                | currentFragment instanceof ForecastQuestion
                | currentFragment instanceof WorkFortune
                | currentFragment instanceof NumerologyCalculator
                ) {
            // Home is committed as a new transaction rather than popping back.
            addHomeFragments();
            application.showInterstitialAds();
        } else if (currentFragment instanceof LoadingFragment) {
            // Back is ignored while loading.
        }
    }


}
