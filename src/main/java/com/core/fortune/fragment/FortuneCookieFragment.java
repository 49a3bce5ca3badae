/*
 * Runs the fortune cookie screen. On open and on every crack, it shows the cookie animation, hides
 * the message, and after a delay fills in a random entry from the fortune cookie string array. The
 * home button swaps back to HomeFragment and then asks the application to show an interstitial ad.
 * The reveal delay runs on one shared handler, so a reveal still pending from an earlier crack is
 * dropped before a new one is queued.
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
import android.widget.Button;

import com.core.fortune.MainActivity;
import com.core.fortune.R;

import life.sabujak.roundedbutton.RoundedButton;

import pl.droidsonroids.gif.GifImageView;

public class FortuneCookieFragment extends Fragment {
    MainActivity activity;
    String cookies[];
    Button fortuneMessage;
    RoundedButton homeBtn, crackBtn;
    GifImageView gifImageView;
    /**
     * Created along with the fragment, so its tasks run on the thread that built the fragment.
     */
    Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fortune_cookie_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        gifImageView = activity.findViewById(R.id.gifView);
        fortuneMessage = activity.findViewById(R.id.fortune_message);
        homeBtn = activity.findViewById(R.id.home_btn);
        crackBtn = activity.findViewById(R.id.crack_btn);
        // Loaded before the first getFortuneMessage call, since the delayed task indexes into this
        // array.
        cookies = getResources().getStringArray(R.array.fortune_cookie_array);
        // The first fortune is revealed without any tap.
        getFortuneMessage();

        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setFragment(new HomeFragment(), "Post Message ");
                activity.application.showInterstitialAds();
            }
        });
        crackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFortuneMessage();
            }
        });
        activity.application.loadAds(activity, view, getString(R.string.Banner_Id), null, 2);
    }

    /**
     * The message is hidden at once and shown again after 1300 ms, so repeated cracks restart the
     * reveal: each call removes the task that an earlier one posted.
     */
    private void getFortuneMessage() {
        // Setting the image again restarts the cookie animation for each crack.
        gifImageView.setImageResource(R.drawable.cookies);
        fortuneMessage.setVisibility(View.GONE);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i("TAG", "progress  ");
                fortuneMessage.setVisibility(View.VISIBLE);
                // The index comes from MainActivity.getRandom called with 45 and 0, so the array
                // must have an entry at any index it returns. trim strips whitespace around the
                // resource text.
                String cookie = cookies[activity.getRandom(45, 0)];
                fortuneMessage.setText(cookie.trim());
            }
        }, 1300);
    }
}
