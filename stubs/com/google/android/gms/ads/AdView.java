/*
 * Stand-in for the ads SDK's banner view, which no registry here serves. It sits in a layout like
 * the real one and serves no ads: loadAd leaves it empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No check for ad size or unit id here; the SDK's loadAd throws when either is unset.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
