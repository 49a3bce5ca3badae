/*
 * Runs the main menu, where each of five buttons replaces the current screen through
 * MainActivity.setFragment. Lucky colour and lucky number share LuckyFragment and are told apart
 * by the "fragment" number 1 or 2 in its arguments. Fortune cookie, work fortune and numerology
 * each open their own fragment with no arguments. The listeners are wired in onViewCreated, once
 * the layout exists.
 */
package com.core.fortune.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.core.fortune.MainActivity;
import com.core.fortune.R;

import life.sabujak.roundedbutton.RoundedButton;

public class HomeFragment extends Fragment implements View.OnClickListener {
    MainActivity activity;
    RelativeLayout adView;
    RoundedButton numerology_btn, lucky_no_btn, fortune_cookies_btn, work_fortune_btn, lucky_color_btn;
    /**
     * Holds the inflated layout, kept from onCreateView.
     */
    View view;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        // Must run after activity is set, since init looks up the buttons through it.
        init();
        adView = activity.findViewById(R.id.adView);

        activity.application.loadAds(activity, view, getString(R.string.Banner_Id), null, 2);
    }

    private void init() {
        // The lookups go through the activity, so they search its whole view tree.
        lucky_color_btn = activity.findViewById(R.id.lucky_color_btn);
        lucky_color_btn.setOnClickListener(this);
        lucky_no_btn = activity.findViewById(R.id.lucky_number_btn);
        lucky_no_btn.setOnClickListener(this);
        work_fortune_btn = activity.findViewById(R.id.work_fortune_btn);
        work_fortune_btn.setOnClickListener(this);
        fortune_cookies_btn = activity.findViewById(R.id.fortune_cookie_btn);
        fortune_cookies_btn.setOnClickListener(this);
        numerology_btn = activity.findViewById(R.id.numerology_btn);
        numerology_btn.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.home_fragment, container, false);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lucky_color_btn:
                // 1 makes LuckyFragment show its colour form, and 2 its number form.
                addLuckyFragments(1);
                break;
            case R.id.lucky_number_btn:
                addLuckyFragments(2);
                break;
            case R.id.fortune_cookie_btn:
                activity.setFragment(new FortuneCookieFragment(), "Post Message ");
                break;
            case R.id.work_fortune_btn:
                activity.setFragment(new ForecastQuestion(), "Post Message ");
                break;
            case R.id.numerology_btn:
                activity.setFragment(new NumerologyCalculator(), "Post Message ");
        }
    }

    /**
     * Any number other than 1 or 2 leaves LuckyFragment with neither form set up and no submit
     * listener.
     */
    public void addLuckyFragments(int fragNo) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", fragNo);
        LuckyFragment luckyFragment = new LuckyFragment();
        luckyFragment.setArguments(bundle);
        activity.setFragment(luckyFragment, "Post Message ");
    }

}
