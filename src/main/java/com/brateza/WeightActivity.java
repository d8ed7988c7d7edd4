/*
 * Runs a screen that turns one body weight into weights on eight planets and the Moon. onCreate
 * looks up every view, hides the result section, and wires up the unit spinner, the share icon,
 * the calculate button and two banner ads. A click on the button goes through onClick, which
 * checks that the name and weight fields are filled before it calls weightCalc. weightCalc fills
 * the result views and builds mWeightResultSingleText. The share listener later reads that text
 * together with the name header, so sharing reflects the most recent calculation.
 */
package com.brateza;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.brateza.commons.AdmobAds;

public class WeightActivity
        extends AppCompatActivity
        implements View.OnClickListener {

    RelativeLayout custom_dialog_rel;
    private EditText weightEd;
    private EditText weighName;
    private Button weightCalcBtn;
    private CardView calc_card;
    private TextView mercuryWeight;
    private TextView marsWeight;
    private TextView venusWeight;
    private TextView saturnWeight;
    private TextView neptuneWeight;
    private TextView uranusWeight;
    private TextView jupiterWeight;
    private TextView plutoWeight;
    private TextView moonWeight;

    private Context mContext;
    /**
     * Holds the unit label reported by the spinner's selection listener. weightCalc appends it
     * unchanged to every result, so the numbers are never converted between Kg and Lbs.
     */
    private String mWeightsValue;
    private AppCompatSpinner mSpinner;
    /**
     * Holds the text of the last calculation, copied from the result views. The share listener
     * sends it after the name header.
     */
    private String mWeightResultSingleText;
    private String mWeightName;
    private ImageView shareResult;
    private TextView mShowName;
    private AdView adView,adView1;
    private ListView mListView;
    RelativeLayout weightResultSec;
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weight);

        // setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setTitle("Know Your Weight on Planets");
        // The back arrow closes the screen, the same as onSupportNavigateUp does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSupportActionBar(toolbar);
        mContext = this;

        //tool bar initialization for nested fling
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        coordinatorLayout = (CoordinatorLayout)findViewById(R.id.coordinatorLayout);

        // layout for showing the result
        weightResultSec = (RelativeLayout)findViewById(R.id.weightResult);

        // Weight EditText initialization
        weightEd = (EditText) findViewById(R.id.weightEditText);
        weighName = (EditText) findViewById(R.id.weight_name);
        // Weight Button Initialization
        weightCalcBtn = (Button) findViewById(R.id.weightCalcBtn);

        // Spinner initialization
        mSpinner = (AppCompatSpinner) findViewById(R.id.spinner);

        // TextView Initialization
        mercuryWeight = (TextView) findViewById(R.id.mercuryWeight);
        marsWeight = (TextView) findViewById(R.id.marsWeight);
        venusWeight = (TextView) findViewById(R.id.venusWeight);
        jupiterWeight = (TextView) findViewById(R.id.jupiterWeight);
        saturnWeight = (TextView) findViewById(R.id.saturnWeight);
        uranusWeight = (TextView) findViewById(R.id.uranusWeight);
        neptuneWeight = (TextView) findViewById(R.id.neptuneWeight);
        plutoWeight = (TextView) findViewById(R.id.plutoWeight);
        moonWeight = (TextView) findViewById(R.id.moonWeight);

        //Share result initialization
        shareResult = (ImageView)findViewById(R.id.share_result_id);

        //Show name initialization
        mShowName = (TextView)findViewById(R.id.show_name_id);

        shareResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");

                    // The shared body is the name header, then blank lines, then the per-planet
                    // lines, and last a store link built from the running package name.
                    String sAux = mShowName.getText().toString() + "\n\n\n" + mWeightResultSingleText +"\n\nPlayStore Link: market://details?id="+getApplicationContext().getPackageName();

                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) { }
            }
        });

        // Hide the result section until a weight is calculated
        weightResultSec.setVisibility(View.GONE);

        // The order here must match the spinner positions, because onItemSelected maps the
        // position straight back into this array: 0 is Kg and 1 is Lbs.
        final String[] mWeights = new String [] { "Kg", "Lbs" };

        final ArrayAdapter<String> weightsAdapter = new ArrayAdapter<String>(mContext, R.layout.spinner, mWeights);

        mSpinner.setAdapter(weightsAdapter);

        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mWeightsValue = mWeights[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // The activity itself handles the button click in onClick.
        weightCalcBtn.setOnClickListener(this);

        /*
         * ads initialization
         * */
        adView = (AdView) findViewById(R.id.adView);
        adView1 = (AdView)findViewById(R.id.adView1);
        AdmobAds admobAds = new AdmobAds(mContext);
        admobAds.createBannerAd(adView);
        admobAds.createBannerAd(adView1);
        // Both banners get an ad request, but the second one is hidden right away, so only the
        // first one shows.
        adView1.setVisibility(View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Only the calculate button is registered with this listener,
        // so every other id falls through.
        switch (v.getId()) {
            case R.id.weightCalcBtn:
                // The name is checked before the weight, so with both fields empty only the name
                // toast appears. weightCalc runs only when both fields are non-empty.
                mWeightName = weighName.getText().toString();
                if (weighName.getText().toString().equals("")){
                    Toast.makeText(mContext, "Enter Your Name", Toast.LENGTH_SHORT).show();
                }
                else if (weightEd.getText().toString().equals("")){
                    Toast.makeText(mContext, "Enter Your Body Weight", Toast.LENGTH_SHORT).show();
                }else
                    weightCalc();

                break;
        }
    }

    private void weightCalc() {
        // Shows the result section first, then hides the keyboard using that section's window
        // token.
        weightResultSec.setVisibility(View.VISIBLE);
        mShowName.setText("Body weight of " + mWeightName);
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(weightResultSec.getWindowToken(), 0);
        // Takes whole or decimal text. onClick has already ruled out empty input.
        float value = Float.parseFloat(weightEd.getText().toString());

        /*
         * close the toolbar to show the results
         * */
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // getBehavior returns null when no behavior is set on the app bar, so the fling is
        // guarded. A positive velocity of 1000 flings the bar toward its collapsed state.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            behavior.onNestedFling(coordinatorLayout, appBarLayout, null, 0, 1000, true);
        }
        // Each planet line multiplies the input by a fixed factor and formats it with one decimal
        // in the default locale. For 70, Venus gives 0.91 × 70 = 63.7 and Jupiter gives 2.34 × 70
        // = 163.8. Mercury and Mars share the factor 0.38.
        mercuryWeight.setText(String.format("%.1f", value*0.38f) + " " + mWeightsValue);
        venusWeight.setText(String.format("%.1f", value*0.91f) + " " + mWeightsValue);
        marsWeight.setText(String.format("%.1f", value*0.38f) + " " + mWeightsValue);
        jupiterWeight.setText(String.format("%.1f", value*2.34f) + " " + mWeightsValue);
        saturnWeight.setText(String.format("%.1f", value*1.06f) + " " + mWeightsValue);
        uranusWeight.setText(String.format("%.1f", value*0.92f) + " " + mWeightsValue);
        neptuneWeight.setText(String.format("%.1f", value*1.09f) + " " + mWeightsValue);
        plutoWeight.setText(String.format("%.1f", value*0.06f) + " " + mWeightsValue);

        // The Moon uses a ratio instead of a fixed factor and is computed in double: 70 / 9.81 ×
        // 1.622 ≈ 11.57, shown as 11.6.
        double result = (value/ 9.81) * 1.622;
        moonWeight.setText(String.format("%.1f", result) + " " + mWeightsValue);

        // Built from the views' texts after they are set, so the shared text carries the same
        // rounded numbers and unit as the screen. It must stay after the setText calls.
        mWeightResultSingleText = "In Mercury: "+mercuryWeight.getText().toString()+"\n\nOn Venus: "+ venusWeight.getText().toString()+"\n\nOn Mars: "+marsWeight.getText().toString()+"\n\nOn Jupiter: "+
                jupiterWeight.getText().toString()+"\n\nOn Saturn: "+saturnWeight.getText().toString()+
                "\n\nOn Uranus: "+ uranusWeight.getText().toString()+"\n\nOn Neptune: "+ neptuneWeight.getText().toString()+"\n\nOn Pluto: "
                +plutoWeight.getText().toString()+"\n\nOn Moon: "+moonWeight.getText().toString();

    }
}
