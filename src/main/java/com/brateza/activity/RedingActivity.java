/*
 * Shows the facts page for one body picked on the home screen. onCreate chooses a data set from
 * ReadFromJson: the sun list when the "sun" extra equals "sunValue", and the general list
 * otherwise. It then reads the index stored under "planet_title" in HomeActivity's shared
 * Preference. That index selects one FactsModel, whose title fills the toolbar and whose content
 * and profile initContent renders. The options menu opens WeightActivity or shares the title,
 * profile and facts as plain text.
 */
package com.brateza.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.brateza.FactsModel;
import com.brateza.ProfileCharac;
import com.brateza.R;
import com.brateza.WeightActivity;
import com.brateza.commons.AdmobAds;
import com.brateza.commons.Preference;
import com.brateza.commons.ReadFromJson;

import java.util.List;

public class RedingActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView facts_list;
    private TextView profile_list;
    Context mContext;
    /**
     * Copied from HomeActivity's static field when this activity is constructed. HomeActivity's
     * onCreate must have run earlier in the process, or this field is null.
     */
    private Preference preference = HomeActivity.preference;
    int position;
    private List<FactsModel> factsData;
    private ImageView mCalculateImageView;
    String titleString;
    private ImageView mShareImg;
    String  descriptionStr;
    String value;
    AdView mAdView,mAdView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reding);
        mContext = this;

        String sunStr = getIntent().getStringExtra("sun");
        // The constant-first equals handles a missing extra, which yields null and selects the
        // general list.
        if ("sunValue".equals(sunStr)){
            factsData = new ReadFromJson(this).sunFromString();
        }else {
            factsData = new ReadFromJson(this).JSONFromString();
        }
        /*
        * get the item position from home screen on click
        * */
        position = Integer.parseInt(preference.getStringValue("planet_title"));
        // Logs the index next to the list size, so a mismatch is easy to spot.
        Log.e("position", position + ", " + factsData.size());
       /*
       * Toolbar with title onItem position
       * */
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(factsData.get(position).getTitle());
        // Kept for the share action, which uses it both as the extra title and as the first line
        // of the text.
        titleString = factsData.get(position).getTitle();

        setSupportActionBar(toolbar);

        //toolbar back navigation initialization
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initialize all the text for content and profile characteristics
        initContent();
        // collapsing toolbar initialization
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)
                findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setContentScrimResource(R.drawable.space_bg);
        collapsingToolbarLayout.setBackgroundResource(R.drawable.space_bg);

        //Ads initialization
        mAdView = (AdView)findViewById(R.id.adView);
        mAdView2  = (AdView)findViewById(R.id.adView_reding2);
        AdmobAds admobAds = new AdmobAds(this);
        admobAds.createBannerAd(mAdView);
        admobAds.createBannerAd(mAdView2);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_reding, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, handled or not, is reported as consumed by returning true.
        switch (item.getItemId()){
            case R.id.weight_menu:
                Intent weightCal = new Intent(RedingActivity.this, WeightActivity.class);
                startActivity(weightCal);
                break;
            case R.id.share_menu:
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TITLE, titleString);
                    String sAux = "";

                    // The share body runs in this order: the title, then the profile text as shown
                    // on screen without its bold styling, then the facts text, and last a store
                    // link built from the running package name.
                    sAux = titleString + "\n\n" + profile_list.getText().toString() + "\n\n" + facts_list.getText().toString()
                            + "\n\n" +   "Download the android app to know your weight & More awesome facts of different planets.https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) { }
                break;
        }


        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initContent() {
        // TextViews setter for View
        facts_list = (TextView)findViewById(R.id.facts_list);
        profile_list = (TextView)findViewById(R.id.profile_list);

        // Content setter
        List<String> content = factsData.get(position).getContent();
        /*
        * get profile characteristics of the selected item
        * */
        ProfileCharac profile = factsData.get(position).getProfile();

        // first fact, then the rest as bullet points
        facts_list.setText(content.get(0));
        Log.d("content", "" + content.size());
        // Starts at 1 because the first fact was set above. Each later fact is added after a blank
        // line with a bullet, so three facts give one plain paragraph and two bulleted ones.
        for (int i=1; i < factsData.get(position).getContent().size(); i++){
            facts_list.append("\n\n\u25CF  " + content.get(i));
        }

       //setting value for spanning string
        String profileString   =  "<b>Diameter: </b>" + profile.getDiameter() + "<br/><br/>" + "<b>Mass: </b>" +
                profile.getMass() + "<br/><br/>" + "<b>Orbit Distance: </b>" + profile.getOrbitDistance() +
                "<br/><br/>" + "<b>Orbit Period: </b>" + profile.getOrbitPeriod() + "<br/><br/>" + "<b>Surface Temperature: </b>" +
                profile.getSurfaceTemp() + "<br/><br/>" + "<b>Discovery Date: </b>" + profile.getFirstRecord() ;
        profile_list.setText(Html.fromHtml(profileString));
        // String.valueOf of the rendered text keeps only the characters and drops the bold
        // styling.
        descriptionStr =   String.valueOf(Html.fromHtml(profileString));
    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
