/*
 * Shows a numerology report for the birth date and name passed in the fragment arguments.
 * onCreateView inflates the layout and keeps it in the view field. onViewCreated then reads day,
 * month, year and the name, wires the back button and calls init. init fills six TextViews from
 * LifePathValue and loads a banner into the stored view. lifePathNo overwrites the day, month and
 * year fields, so anything init computes after it sees the reduced values.
 */
package com.core.fortune.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.fortune.MainActivity;
import com.core.fortune.R;
import com.core.fortune.algo.LifePathValue;

import life.sabujak.roundedbutton.RoundedButton;

public class NumeroResult extends Fragment{

    MainActivity activity;
    int day, month, year;
    RoundedButton back_btn;
    TextView life_path_no, birthday_no, destiny_no, heart_desire_no, compound_no,
            personality_no;
    String userName;
    View view;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        Bundle bundle = this.getArguments();
        // Without arguments the fields keep their defaults of 0 and null, and init still runs with
        // those values.
        if (bundle != null) {
            day = bundle.getInt("day");
            month = bundle.getInt("month");
            year = bundle.getInt("year");
            userName = bundle.getString("message");
        }

        back_btn = activity.findViewById(R.id.numero_result_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.setFragment(new NumerologyCalculator(), "Post Message ");
                activity.application.showInterstitialAds();
            }
        });
        init();
    }

    /**
     * Must run after the arguments are read, because every value shown depends on day, month, year
     * and userName; the ad call uses the view field set in onCreateView, since the onViewCreated
     * parameter is not in scope here.
     */
    private void init(){
        life_path_no = activity.findViewById(R.id.life_path);
        birthday_no = activity.findViewById(R.id.birthday_no);
        destiny_no = activity.findViewById(R.id.destiny_no);
        heart_desire_no = activity.findViewById(R.id.heart_desire);
        compound_no = activity.findViewById(R.id.compound_no);
        personality_no = activity.findViewById(R.id.personality_no);

        LifePathValue lifePathValue = new LifePathValue();
        // Order matters: lifePathNo runs first and replaces day with its reduced value, so the
        // birthday number on the next line is computed from that already reduced day.
        life_path_no.setText("Life Path Number - "+ lifePathNo(lifePathValue));
        birthday_no.setText("Birthday Number - "+lifePathValue.returnSingleDigit(day));
        destiny_no.setText("Destiny/Expression Number - "+lifePathValue.get_exp_destiny_value(userName));
        heart_desire_no.setText("Heart Desire/Soul Urge Number - "+lifePathValue.get_heart_desire(userName));
        personality_no.setText("Personality Number - "+lifePathValue.get_personality_no(userName));
        // The compound number comes from activity.getRandom(20, 1) rather than from the date or
        // name.
        compound_no.setText("Compound Number - "+activity.getRandom(20, 1));

        // loading ads

        activity.application.loadAds(activity, view, getString(R.string.Banner_Id), null, 1);
    }

    // Reduces day, month and year in place; master numbers 11, 22 and 33 are kept as they are
    private int lifePathNo(LifePathValue lifePathValue){
        day = lifePathValue.returnSingleDigit(day);
        month = lifePathValue.returnSingleDigit(month);
        year = lifePathValue.returnSingleDigit(year);
        // For example, if the three reduced values add up to 22, 22 is returned unchanged; a sum
        // of 14 goes through returnSingleDigit again.
        int num = day + month + year;
        if( (num==11) | (num==22) | (num==33))
            return num;
        else
            return lifePathValue.returnSingleDigit(num);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_numero_result, container, false);
        return view;
    }
}
