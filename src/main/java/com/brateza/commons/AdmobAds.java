/*
 * Wraps the two ad requests. createBannerAd loads a plain request into a banner that already sits
 * in a layout. showInterstitialAd builds a new interstitial on every call and shows it from that
 * ad's own load callback.
 */
package com.brateza.commons;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Asks the ads SDK for the screens' banners and for the interstitial shown at launch.
 */
public class AdmobAds {

    /**
     * Kept only to create each interstitial; banners bring their own view.
     */
    private final Context mContext;

    public AdmobAds(Context context) {
        mContext = context;
    }

    public void createBannerAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Requests an interstitial and shows it once it has loaded. */
    public void showInterstitialAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing from onAdLoaded means show runs only once an ad has arrived; a failed
                // load never calls it, so nothing appears.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
