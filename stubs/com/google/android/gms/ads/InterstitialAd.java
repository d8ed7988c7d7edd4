/*
 * Stand-in for the ads SDK's full-screen ad, which no registry here serves. No ad is ever served:
 * loadAd never loads one, so the listener is never told and show has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
