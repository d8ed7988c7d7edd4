/*
 * Packs an id, a name and a content type into a bundle and logs it as a select_content event. The
 * id is sent as decimal text, so 3 becomes "3".
 */
package com.brateza.commons;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends one analytics event for a screen or an action.
 */
public class AnalyticsObject {

    public static void firebase(Context context, int id, String name, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(id));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
