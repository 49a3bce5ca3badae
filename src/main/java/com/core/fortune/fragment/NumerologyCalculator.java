/*
 * Collects a name and a birth date and, on submit, hands them on to a LoadingFragment.
 * onViewCreated looks up the name field, date picker and submit button in the activity. The click
 * handler reads the picker, checks the trimmed name length, and either calls addLoadingFragments
 * or shows a toast. addLoadingFragments packs the values into a Bundle and swaps in the new
 * fragment through activity.setFragment.
 */
package com.core.fortune.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.core.fortune.MainActivity;
import com.core.fortune.R;

import life.sabujak.roundedbutton.RoundedButton;

public class NumerologyCalculator extends Fragment{

    MainActivity activity;
    DatePicker datePicker;
    EditText textName;
    RoundedButton submit_btn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.numerology_calculator,container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        textName = activity.findViewById(R.id.numerology_name);
        datePicker = activity.findViewById(R.id.datePicker);
        submit_btn = activity.findViewById(R.id.nuro_submit_btn);

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int day = datePicker.getDayOfMonth();
                // DatePicker months are zero-based, so March arrives as 2 and is stored as 3.
                int month = datePicker.getMonth() + 1;
                int year = datePicker.getYear();

                String message = textName.getText().toString().trim();
                // A trimmed name of two or more characters passes; "  a " trims to one character
                // and only shows the toast.
                if(message.length()>=2)
                    addLoadingFragments(message, day, month, year, 4);
                else
                    Toast.makeText(activity, "Name should have atleast 3 char.",
                            Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Puts fragNo under "fragment" and the name under "message"; the submit handler passes 4. The
     * day, month, year and message keys match the ones NumeroResult reads from its arguments.
     */
    public void addLoadingFragments(String message, int day, int month,
                                    int year, int fragNo){
        Bundle bundle = new Bundle();
        bundle.putString("message",message);
        bundle.putInt("fragment", fragNo);
        bundle.putInt("day", day);
        bundle.putInt("month", month);
        bundle.putInt("year", year);

        Fragment f = new LoadingFragment();
        f.setArguments(bundle);
        activity.setFragment(f,"Post Message ");
    }
}
