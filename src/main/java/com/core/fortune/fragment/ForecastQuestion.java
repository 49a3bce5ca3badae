/*
 * Shows a question screen with three answer buttons, and any answer opens the loading screen in
 * its square-loader mode, which later shows the work fortune. The pressed option travels as the
 * "message" string "1", "2" or "3". The mode number 3 is what makes LoadingFragment pick its
 * square loader and then hand the same message on to WorkFortune.
 */
package com.core.fortune.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.core.fortune.MainActivity;
import com.core.fortune.R;

import life.sabujak.roundedbutton.RoundedButton;

public class ForecastQuestion extends Fragment implements View.OnClickListener {
    MainActivity activity;
    RoundedButton opt1Btn, opt2Btn, opt3Btn;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        // The buttons are looked up through the activity rather than the fragment's own view, so
        // the search covers the activity's whole view tree.
        opt1Btn = activity.findViewById(R.id.opt1_btn);
        opt2Btn = activity.findViewById(R.id.opt2_btn);
        opt3Btn = activity.findViewById(R.id.opt3_btn);
        opt1Btn.setOnClickListener(this);
        opt2Btn.setOnClickListener(this);
        opt3Btn.setOnClickListener(this);
        activity.application.loadAds(activity, view, getString(R.string.Banner_Id), null, 2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forecast_question, container, false);
    }

    @Override
    public void onClick(View v) {
        // A click from any other view id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.opt1_btn:
                addLoadingFragments("1", 3);
                break;
            case R.id.opt2_btn:
                addLoadingFragments("2", 3);
                break;
            case R.id.opt3_btn:
                addLoadingFragments("3", 3);
                break;
        }
    }
    /**
     * The bundle keys "message" and "fragment" are the ones LoadingFragment reads, and fragNo
     * selects its loader.
     */
    public void addLoadingFragments(String option, int fragNo) {
        Bundle bundle = new Bundle();
        bundle.putString("message", option);
        bundle.putInt("fragment", fragNo);
        LoadingFragment loadingFragment = new LoadingFragment();
        loadingFragment.setArguments(bundle);
        activity.setFragment(loadingFragment, "Post Message ");
    }
}
