/*
 * Shows the home screen: a circular menu of ten bodies, a button that opens the weight calculator,
 * and banner and interstitial ads. onCreate opens the Preference store and publishes it in the
 * static preference field. A menu click records the chosen index as a string under "planet_title"
 * and starts RedingActivity, which reads that value back. The center item stores "0" and adds a
 * "sun" extra, so the next screen switches to the sun data set. showSlideMenu toggles a SlideMenu
 * fragment in any caller's FragmentManager.
 */
package com.brateza.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.brateza.R;
import com.brateza.WeightActivity;
import com.brateza.commons.AdmobAds;
import com.brateza.commons.AnalyticsObject;
import com.brateza.commons.Preference;
import com.zhy.view.CircleMenuLayout;

public class HomeActivity extends AppCompatActivity {

    private Toolbar toolbar;
    public LinearLayout mLayoutWeight;
    //using a preference class for storage of data for long time
    public static Preference preference;
    boolean fromHomeActivity;

    /**
     * Parallel to mItemImgs: both arrays must keep the same length and order, because they are
     * passed together to the menu.
     */
    private String[] mItemTexts = new String[] { "Mercury",
            "Venus ", "Earth", "Mars",
            "Jupiter", "Saturn", "Uranus", "Neptune", "Pluto", "Moon" };

    private int[] mItemImgs = new int[] { R.drawable.mercury,
            R.drawable.venus, R.drawable.earth, R.drawable.mars,
            R.drawable.jupiter, R.drawable.saturn, R.drawable.uranus, R.drawable.neptune
    , R.drawable.pluto, R.drawable.moon};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initToolbar();

        mLayoutWeight = (LinearLayout)findViewById(R.id.layout_knowWeight);
        AdView mAdView = (AdView)findViewById(R.id.adView);

        /*
         * create CircleMenuLayout object
         * */
        CircleMenuLayout mCircleMenuLayout = (CircleMenuLayout) findViewById(R.id.id_menulayout);

        //analytics event for app launch
        AnalyticsObject.firebase(this,1,"HomeScreen","MainActivity");


       /*
       * Preferences for storing data for long term
       * */
        Preference.createOrOpenPreferences(this, getResources().getString(R.string.app_name) + "_Preference");
        preference = Preference.getInstance();

        /*
         * know your weight button
         * */
        mLayoutWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentWeight = new Intent(getApplicationContext(), WeightActivity.class);
                startActivity(intentWeight);
            }
        });
        /*
         * set the menu texts and images
         * */
        mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);
        /*
         * Setting the menu overlay clickable
         * */
        mCircleMenuLayout.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {

            @Override
            public void itemClick(View view, int pos) {
                // RedingActivity parses this string back with Integer.parseInt and uses it as an
                // index into its fact list.
                preference.setValue("planet_title", String.valueOf(pos));
                Intent intent = new Intent(HomeActivity.this, RedingActivity.class);
                startActivity(intent);
            }

            @Override
            public void itemCenterClick(View view) {
                // Index 0 together with the "sun" extra makes RedingActivity load the sun list and
                // show its first entry.
                preference.setValue("planet_title", "0");
                Intent sunIntent = new Intent(HomeActivity.this, RedingActivity.class);
                sunIntent.putExtra("sun","sunValue");
                startActivity(sunIntent);
            }
        });

        //Ads initialization
        AdmobAds admobAds = new AdmobAds(this);
        admobAds.createBannerAd(mAdView);
        admobAds.showInterstitialAd();

    }
    /*
   *toolbar call
   * */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Returns true without finishing, so the Up action leaves the home screen in place.
        return true;
    }

    /**
     * Toggles the menu: it adds a new SlideMenu into R.id.slideMenu when none is there, and
     * otherwise removes the current one. Both branches go on the back stack, so Back reverses
     * either step, and the same slide animations are used for enter and pop.
     */
    public static void showSlideMenu(FragmentManager menuFragManager) {
        Fragment fragment = menuFragManager.findFragmentById(R.id.slideMenu);

        FragmentTransaction ft = menuFragManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_left,
                R.anim.slide_out_left, R.anim.slide_in_left,
                R.anim.slide_out_left);
        ft.addToBackStack("showSlideMenu");
        if (fragment == null) {
            ft.add(R.id.slideMenu, new SlideMenu(), "showSlideMenu");
            ft.commit();
        } else {
            ft.remove(fragment);
            ft.commit();
        }

    }

}
