/*
 * Provides a fragment form that turns one weight into weights on eight planets, shown as a single
 * block of text. onCreateView inflates the layout, looks up the views, fills the unit spinner, and
 * registers this fragment as the click listener for both the wrapper layout and the button. Only a
 * button click reaches weightCalc. weightCalc takes the unit last selected in the spinner from
 * mWeightsValue and writes every line into weightResult.
 */
package com.brateza.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brateza.R;

public class WeightCalcFrag extends Fragment implements View.OnClickListener {

    RelativeLayout custom_dialog_rel;
    private EditText weightEd;
    private Button weightCalcBtn;
    private TextView weightResult;

    private Context mContext;
    private String mWeightsValue;
    private AppCompatSpinner mSpinner;

    /**
     * Creates the fragment with no arguments; all of its state is built in onCreateView.
     */
    public static WeightCalcFrag newInstance() {
        WeightCalcFrag weightCalcFrag = new WeightCalcFrag();
        return weightCalcFrag;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.weight_calc_frag, container,false);

        mContext = getActivity();

        custom_dialog_rel = (RelativeLayout) view.findViewById(R.id.custom_rel);

        weightEd = (EditText) view.findViewById(R.id.weightEditText);
        weightCalcBtn = (Button) view.findViewById(R.id.weightCalcBtn);

        weightResult = (TextView) view.findViewById(R.id.weightResult);
        mSpinner = (AppCompatSpinner) view.findViewById(R.id.spinner);

        /*Weights Spinner initialization
        * */
        final String[] mWeights = new String [] { "Kg", "Lbs" };

        ArrayAdapter<String> weightsAdapter = new ArrayAdapter<String>(mContext, R.layout.spinner, mWeights);

        mSpinner.setAdapter(weightsAdapter);

        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mWeightsValue = mWeights[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // The wrapper layout is registered too, but its clicks fall through the switch in onClick
        // and do nothing.
        custom_dialog_rel.setOnClickListener(this);
        weightCalcBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weightCalcBtn:
                weightCalc();
                break;
        }
    }

    /**
     * Takes a whole or decimal number; an empty or unreadable field shows a toast instead. Each
     * line is the value times a factor, rounded to one decimal; for example, 70 gives
     * "In Venus - 63.7 Kg".
     */
    private void weightCalc() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before parsing, so it also closes when the input is rejected.
        imm.hideSoftInputFromWindow(custom_dialog_rel.getWindowToken(), 0);
        float value;
        try {
            // Float.parseFloat ignores surrounding whitespace, so " 70 " is read as 70.
            value = Float.parseFloat(weightEd.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, "Enter Your Body Weight", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unlike WeightActivity, there is no Moon line here, and every entry, the last included,
        // ends with a blank line. For 70, the Jupiter line reads 163.8, from 70 × 2.34.
        String result =
                        "In Mercury - " + String.format("%.1f", value*0.38f) + " " + mWeightsValue + "\n\n" +
                        "In Venus - " + String.format("%.1f", value*0.91f) + " " + mWeightsValue + "\n\n" +
                        "In Mars - " + String.format("%.1f", value*0.38f) + " " + mWeightsValue + "\n\n" +
                        "In Jupiter - " + String.format("%.1f", value*2.34f) + " " + mWeightsValue + "\n\n" +
                        "In Saturn - " + String.format("%.1f", value*1.06f) + " " + mWeightsValue + "\n\n" +
                        "In Uranus - " + String.format("%.1f", value*0.92f) + " " + mWeightsValue + "\n\n" +
                        "In Neptune - " + String.format("%.1f", value*1.09f) + " " + mWeightsValue + "\n\n" +
                        "In Pluto - " + String.format("%.1f", value*0.06f) + " " + mWeightsValue + "\n\n" ;

        weightResult.setText(result);
    }
}
