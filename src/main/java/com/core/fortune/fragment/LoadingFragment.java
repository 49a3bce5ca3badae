/*
 * Shows a timed loading screen between an input screen and its result. Its arguments carry a mode
 * in "fragment" and a text in "message", and the mode chooses which of four loader views is shown
 * and which screen follows. Mode 1 shows the progress image for 5 seconds, 2 counts a speed
 * dashboard up to 100, 3 shows the square grid for 5.8 seconds, and 4 shows the bolt loader for
 * 5.8 seconds. Modes 1 and 2 open ResultFragment with the same message and mode, 3 opens
 * WorkFortune with mode 2, and 4 passes its whole bundle to NumeroResult. Every timer runs on the
 * handler field, which onDestroyView clears.
 */
package com.core.fortune.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agrawalsuneet.squareloaderspack.loaders.SquareGridLoader;
import com.agrawalsuneet.squareloaderspack.loaders.UsainBoltLoader;
import com.appersiano.progressimage.ProgressImage;
import com.core.fortune.MainActivity;
import com.core.fortune.R;
import com.ngallazzi.speedandrpmdashboard.DigitalSpeedDashboard;

public class LoadingFragment extends Fragment {
    /**
     * Counts the dashboard ticks so far; only mode 2 advances it.
     */
    int counter = 0;
    MainActivity activity;
    /**
     * Milliseconds between dashboard ticks, so 100 ticks of 100 ms take about 10 seconds.
     */
    private static int TICK_DELAY = 100;
    /**
     * Created by whichever loader mode starts, and stays null when no mode matches.
     */
    Handler handler;
    DigitalSpeedDashboard digitalSpeedDashboard;
    ProgressImage progressImage;
    UsainBoltLoader usainBoltLoader;
    SquareGridLoader squareGridLoader;
    /**
     * Passed on unchanged to the next screen.
     */
    String message;
    int fragNo;

    public void addResultFragments(String option, int fragNo) {
        Bundle bundle = new Bundle();
        bundle.putString("message", option);
        bundle.putInt("fragment", fragNo);
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.setArguments(bundle);
        activity.setFragment(resultFragment, "Post Message ");
    }

    public void addWorkFortuneFragments(String option, int fragNo) {
        Bundle bundle = new Bundle();
        bundle.putString("message", option);
        bundle.putInt("fragment", fragNo);
        WorkFortune workFortune = new WorkFortune();
        workFortune.setArguments(bundle);
        activity.setFragment(workFortune, "Post Message ");
    }

    /**
     * The incoming bundle goes on as it is, so NumeroResult receives every key its caller put in,
     * with "fragment" set to 4.
     */
    public void addNumeroResultFragments(Bundle bundle) {
        NumeroResult numeroResult = new NumeroResult();
        numeroResult.setArguments(bundle);
        activity.setFragment(numeroResult, "Post Message ");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loading_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        digitalSpeedDashboard = activity.findViewById(R.id.srDashboard);
        progressImage = activity.findViewById(R.id.vlImage);
        usainBoltLoader = activity.findViewById(R.id.bolt_loader);
        squareGridLoader = activity.findViewById(R.id.squre_grid_loader);

        activity.application.loadAds(activity, view, getString(R.string.Banner_Id), null, 3);
        Bundle bundle = getArguments();
        // A missing bundle, or a mode other than 1 to 4, starts no loader, and the screen then
        // never moves on.
        if (bundle != null) {
            fragNo = bundle.getInt("fragment");
            message = bundle.getString("message");
            switch (fragNo) {
                case 1:
                    progressBarColor();
                    break;
                case 2:
                    progressBarNumber();
                    break;
                case 3:
                    progressSquareLoader();
                    break;
                case 4:
                    // Mode 4 needs the whole bundle, not just the message.
                    progressBoltLoader(bundle);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A screen left before its loader ends neither ticks on nor switches fragments.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    private void progressBoltLoader(Bundle bundle) {
        // Each mode shows exactly one of the four loader views and hides the other three.
        progressImage.setVisibility(View.GONE);
        digitalSpeedDashboard.setVisibility(View.GONE);
        usainBoltLoader.setVisibility(View.VISIBLE);
        squareGridLoader.setVisibility(View.GONE);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(this);
                addNumeroResultFragments(bundle);
            }
        }, 5800);
    }

    private void progressSquareLoader() {
        progressImage.setVisibility(View.GONE);
        digitalSpeedDashboard.setVisibility(View.GONE);
        usainBoltLoader.setVisibility(View.GONE);
        squareGridLoader.setVisibility(View.VISIBLE);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(this);
                // The next screen gets mode 2, whatever mode led here.
                addWorkFortuneFragments(message, 2);

            }
        }, 5800);
    }

    private void progressBarColor() {
        progressImage.setVisibility(View.VISIBLE);
        digitalSpeedDashboard.setVisibility(View.GONE);
        usainBoltLoader.setVisibility(View.GONE);
        squareGridLoader.setVisibility(View.GONE);
        // The 5000 passed here matches the delay of the switch below.
        progressImage.setProgress(100, 5000);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i("TAG", "progress  " + counter);
                handler.removeCallbacks(this);
                addResultFragments(message, fragNo);
            }
        }, 5000);
    }

    private void progressBarNumber() {
        progressImage.setVisibility(View.GONE);
        digitalSpeedDashboard.setVisibility(View.VISIBLE);
        usainBoltLoader.setVisibility(View.GONE);
        squareGridLoader.setVisibility(View.GONE);
        digitalSpeedDashboard.setMaxSpeed(100);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick adds 1 and redraws the dashboard. At tick 100 the dashboard reads 100
                // and the result screen opens.
                counter++;
                digitalSpeedDashboard.setSpeed(counter);
                // The next tick is queued before the check. At 100, the removeCallbacks below
                // cancels that queued tick, so it must stay after this post or the ticks would go
                // on after the switch.
                handler.postDelayed(this, TICK_DELAY);
                if (counter >= 100) {
                    handler.removeCallbacks(this);
                    addResultFragments(message, fragNo);
                }
            }
        }, TICK_DELAY);
    }
}
