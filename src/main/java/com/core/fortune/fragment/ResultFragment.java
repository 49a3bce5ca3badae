/*
 * Shows either a random colour or a number passed in, plus a random quote, with a retry button
 * that goes back to HomeFragment. onViewCreated finds both cards first, then reads the "fragment"
 * and "message" arguments. initColor or initNumber then toggles the cards and fills the visible
 * one. Whatever the arguments, it also picks a quote from quotes_array, wires the retry button and
 * loads a banner ad.
 */
package com.core.fortune.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.core.fortune.MainActivity;
import com.core.fortune.R;

import life.sabujak.roundedbutton.RoundedButton;

public class ResultFragment extends Fragment {
    Button result_color_btn;
    CardView colorCard, numberCard;
    TextView colorName, resultNumber, thoughtOfDay;
    /**
     * colorPreferenceName and colorPreferenceCode are parallel arrays of 20 entries: the same
     * index gives a colour's name and its hex code, so adding or removing a colour means changing
     * both arrays at the same position.
     */
    String[] colorPreferenceName = {"Silver","Gray","Orange","Brown","Maroon","Green","Olive",
            "Magenta","Lime","Yellow","Purple","Light Blue","Dark Blue","Blue","Red",
            "Cyan","Vanilla","Pink","Indigo","Violet"};
    String[] colorPreferenceCode = {"#C0C0C0","#808080","#FFA500","#A52A2A","#800000","#008000",
            "#808000","#FF00FF","#00FF00","#FFFF00","#800080","#ADD8E6","#0000A0",
            "#0000FF","#FF0000","#00FFFF",
            "#F3E5AB","#F660AB","#4B0082","#8D38C9"};
    MainActivity activity;
    String message;
    RoundedButton retryBtn;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        // The cards are looked up before the switch because initColor and initNumber change their
        // visibility.
        colorCard = activity.findViewById(R.id.color_card);
        numberCard = activity.findViewById(R.id.number_card);

        Bundle bundle = this.getArguments();
        int f_no=0;
        if(bundle!=null) {
            f_no = bundle.getInt("fragment");
            message = bundle.getString("message");

            // A value of 1 shows the colour card and 2 shows the number card; any other value, or
            // missing arguments, calls neither, so both cards keep the visibility set in the
            // layout.
            switch (f_no){
                case 1:{
                    initColor();
                    break;
                }
                case 2:{
                    initNumber();
                    break;
                }
            }
        }
        String [] arr = getResources().getStringArray(R.array.quotes_array);
        thoughtOfDay  = activity.findViewById(R.id.thought_text);
        // The value from activity.getRandom(42, 0) is used as an index into quotes_array, so the
        // array needs an entry for each value that call returns.
        thoughtOfDay.setText(arr[activity.getRandom(42, 0)]);

        retryBtn = activity.findViewById(R.id.retry_btn);
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.setFragment(new HomeFragment(),"Post Message ");
                activity.application.showInterstitialAds();
            }
        });

        // loading ads

        activity.application.loadAds(activity, view, getString(R.string.Banner_Id), null, 2);
    }

    private void initColor(){
        colorCard.setVisibility(View.VISIBLE);
        numberCard.setVisibility(View.GONE);
        result_color_btn = activity.findViewById(R.id.result_color);
        colorName = activity.findViewById(R.id.result_color_name);

        // One index serves both arrays, so the swatch and its label match; Color.parseColor reads
        // the "#RRGGBB" code, such as "#FFA500" for Orange.
        int index = activity.getRandom(19, 0);
        int color = Color.parseColor(colorPreferenceCode[index]);
        result_color_btn.setBackgroundColor(color);
        colorName.setText(colorPreferenceName[index]);
    }

    private void initNumber(){
        colorCard.setVisibility(View.GONE);
        numberCard.setVisibility(View.VISIBLE);
        resultNumber = activity.findViewById(R.id.result_number);
        // message is assigned before the switch runs, so the number card shows the text passed
        // under "message" exactly as received.
        resultNumber.setText(message);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.result_fragment,container, false);
    }
}
