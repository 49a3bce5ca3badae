/*
 * Provides the input form for the lucky colour and lucky number features, chosen by the "fragment"
 * argument 1 or 2. Both forms share the heading, the description, the name box and the submit
 * button. The mode shows one panel, sets the texts and attaches the submit check. A valid colour
 * form sends the chosen gender's button text to LoadingFragment in mode 1. A valid number form
 * draws the number here and sends it as text in mode 2. The name is checked but not passed on, and
 * either mode reaches ResultFragment through the loading screen.
 */
package com.core.fortune.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.core.fortune.MainActivity;
import com.core.fortune.R;

import life.sabujak.roundedbutton.RoundedButton;

public class LuckyFragment extends Fragment{
    MainActivity activity;
    LinearLayout lucky_color_ll, lucky_number_ll;
    TextView headingText, descText;
    EditText name_box, minimum_no_box, maximum_no_box;
    RadioGroup radioGroup;
    RoundedButton submit_btn;

    /**
     * Mode 1 or 2 here picks the progress image or the speed dashboard in LoadingFragment.
     */
    public void addLoadingFragments(String option, int fragNo) {
        Bundle bundle = new Bundle();
        bundle.putString("message", option);
        bundle.putInt("fragment", fragNo);
        LoadingFragment loadingFragment = new LoadingFragment();
        loadingFragment.setArguments(bundle);
        activity.setFragment(loadingFragment, "Post Message ");
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lucky_fragment, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        headingText = activity.findViewById(R.id.heading_text);
        descText = activity.findViewById(R.id.desc_text);
        lucky_color_ll = activity.findViewById(R.id.lucky_color_ll);
        lucky_number_ll = activity.findViewById(R.id.lucky_number_ll);
        Bundle bundle = getArguments();
        // With no arguments or any other mode, both panels keep their layout visibility and submit
        // gets no listener.
        if (bundle != null) {
            switch (bundle.getInt("fragment")) {
                case 1:
                    initColor();
                    break;
                case 2:
                    initNumber();
                    break;
            }
        }
        activity.application.loadAds(activity, view, getString(R.string.Banner_Id), null, 2);
    }

    private void initColor() {
        lucky_color_ll.setVisibility(View.VISIBLE);
        lucky_number_ll.setVisibility(View.GONE);
        headingText.setText(R.string.color_heading);
        descText.setText(R.string.color_desc);
        radioGroup = activity.findViewById(R.id.radio_group);
        submit_btn = activity.findViewById(R.id.submit_btn);
        name_box = activity.findViewById(R.id.name_btn);
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId gives -1 when no gender is checked, and the gender check
                // below catches that.
                int radioSelectedId = radioGroup.getCheckedRadioButtonId();
                // A trimmed name shorter than 2 characters is refused; 2 or more characters pass.
                if(name_box.getText().toString().trim().length()<2){
                    Toast.makeText(activity,  "Name should have atleast 3 char." , Toast.LENGTH_SHORT).show();
                }
                else if (radioSelectedId<0)
                    Toast.makeText(activity, "Please select gender also ", Toast.LENGTH_SHORT).show();
                else{
                    // The checked id is looked up in the activity, and its label text becomes the
                    // message.
                    RadioButton radioButton = activity.findViewById(radioSelectedId);
                    addLoadingFragments(""+radioButton.getText(), 1);
                }
            }
        });
    }

    private void initNumber() {
        lucky_color_ll.setVisibility(View.GONE);
        lucky_number_ll.setVisibility(View.VISIBLE);
        headingText.setText(R.string.number_heading);
        descText.setText(R.string.number_desc);
        minimum_no_box = activity.findViewById(R.id.minimum_no_box);
        maximum_no_box = activity.findViewById(R.id.maxium_no_box);
        submit_btn = activity.findViewById(R.id.submit_btn);
        name_box = activity.findViewById(R.id.name_btn);
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String minTxt = minimum_no_box.getText().toString().trim();
                String maxTxt = maximum_no_box.getText().toString().trim();
                // The bounds are parsed only when both boxes have text. If either box is empty,
                // both bounds stay -1 and the form is refused.
                boolean minF = minTxt.length()>0,maxF = maxTxt.length()>0;
                // -1 marks a bound that was not given. Since any negative fails the check below,
                // an entered negative number is refused the same way.
                int minNo = -1, maxNo=-1;
                if(minF & maxF) {
                    try {
                        minNo = Integer.valueOf(minTxt);
                        maxNo = Integer.valueOf(maxTxt);
                    } catch (NumberFormatException e) {
                        // A value beyond int range leaves its bound at -1, so it is answered as
                        // not valid.
                    }
                }
                // The name rule is the same as in the colour form.
                if(name_box.getText().toString().trim().length()<2){
                    Toast.makeText(activity,  "Name should have atleast 3 char." , Toast.LENGTH_SHORT).show();
                }
                else if(minNo<0|maxNo<0)
                    Toast.makeText(activity, "Number field can't be empty! Enter valid number ", Toast.LENGTH_SHORT).show();
                else if(minNo>maxNo){
                    // Equal bounds pass: for example, min 5 and max 5 always give 5.
                    Toast.makeText(activity, "Minimum no can't be greater than Maximum no ", Toast.LENGTH_SHORT).show();
                }
                else
                    addLoadingFragments(""+getRandom(maxNo, minNo), 2);
            }
        });
    }

    /**
     * Returns a uniform integer from min to max inclusive, e.g. min 3, max 5 draws a double in [0,
     * 3) and gives 3, 4 or 5. The range is taken as a double, so it does not overflow.
     */
    private int getRandom(int max, int min){
        double rand = Math.random() * ((double) max-min+1);
        // The cast truncates toward zero, and since rand is never negative this is a floor: with
        // min 3 and max 5, a rand of 2.9 gives 2, and the result is 5.
        return (int)rand+min;
    }
}
