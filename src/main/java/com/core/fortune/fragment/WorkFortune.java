/*
 * Shows a work forecast made of an image chosen by the "message" argument and a random line from
 * work_fortune_array. A home button returns to HomeFragment and also triggers an interstitial ad.
 * All setup happens in onViewCreated, after onCreateView has inflated fragment_work_fortune, and
 * views are looked up through the activity.
 */
package com.core.fortune.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.fortune.MainActivity;
import com.core.fortune.R;

import life.sabujak.roundedbutton.RoundedButton;

public class WorkFortune extends Fragment {

    RoundedButton home_btn;
    MainActivity activity;
    ImageView work_image;
    TextView text_work_fortune;
    String message;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        home_btn = activity.findViewById(R.id.work_goto_btn);
        work_image = activity.findViewById(R.id.work_img);
        text_work_fortune = activity.findViewById(R.id.txt_work_forecast);

        Bundle bundle = this.getArguments();
        if(bundle!=null){
            message = bundle.getString("message");
        }
        // message is parsed as an integer: 1 shows feel_happy, 2 no_i_m_not and 3 i_m_not_sure,
        // while any other number leaves the image from the layout; Integer.parseInt throws
        // NumberFormatException for text that is not a number.
        switch (Integer.parseInt(message)){
            case 1:{
                work_image.setImageResource(R.drawable.feel_happy);
                break;
            }
            case 2:{
                work_image.setImageResource(R.drawable.no_i_m_not);
                break;
            }
            case 3:{
                work_image.setImageResource(R.drawable.i_m_not_sure);
                break;
            }
        }


        home_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.setFragment(new HomeFragment(),"Post Message ");
                activity.application.showInterstitialAds();
            }
        });

        String [] arr = getResources().getStringArray(R.array.work_fortune_array);
        // The value from activity.getRandom(31, 0) is used directly as the index into
        // work_fortune_array.
        text_work_fortune.setText(arr[activity.getRandom(31,0)]);

        // loading ads

        activity.application.loadAds(activity, view, getString(R.string.Banner_Id), null, 2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_work_fortune,container, false);
    }
}
