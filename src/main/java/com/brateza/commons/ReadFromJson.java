/*
 * Loads facts.json from the app's assets as UTF-8 text and turns one named top-level array into
 * FactsModel objects. Both public methods go through readList, which reads and parses the whole
 * file again on every call, so nothing is cached. Each entry needs a title, a content array and a
 * profile object with six fields. Any missing key, bad JSON or unreadable asset ends in an
 * IllegalStateException rather than a partial list.
 */
package com.brateza.commons;

import android.content.Context;

import com.brateza.FactsModel;
import com.brateza.ProfileCharac;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the facts data that ships in the assets as facts.json: "planets" holds the ten bodies in
 * the order of HomeActivity's circle menu, "sun" holds the Sun list.
 */
public class ReadFromJson {

    private static final String FACTS_FILE = "facts.json";

    private final Context mContext;

    public ReadFromJson(Context context) {
        mContext = context;
    }

    /** The ten bodies, in the circle menu's order. */
    public List<FactsModel> JSONFromString() {
        return readList("planets");
    }

    /** The Sun list, the Sun first. */
    public List<FactsModel> sunFromString() {
        return readList("sun");
    }

    private List<FactsModel> readList(String key) {
        try {
            // The top level must be an object whose given key holds an array; otherwise
            // getJSONArray throws JSONException, which reaches the catch below.
            JSONArray bodies = new JSONObject(loadJSONFromAsset()).getJSONArray(key);
            List<FactsModel> facts = new ArrayList<>();
            for (int i = 0; i < bodies.length(); i++) {
                JSONObject body = bodies.getJSONObject(i);
                JSONArray contentArray = body.getJSONArray("content");
                List<String> content = new ArrayList<>();
                for (int j = 0; j < contentArray.length(); j++) {
                    content.add(contentArray.getString(j));
                }
                JSONObject profile = body.getJSONObject("profile");
                facts.add(new FactsModel(body.getString("title"), content, new ProfileCharac(
                        profile.getString("diameter"), profile.getString("mass"),
                        profile.getString("orbitDistance"), profile.getString("orbitPeriod"),
                        profile.getString("surfaceTemp"), profile.getString("firstRecord"))));
            }
            return facts;
        } catch (IOException | JSONException e) {
            // Rethrowing unchecked lets callers skip a try block, and the original exception stays
            // attached as the cause.
            throw new IllegalStateException("Cannot read " + FACTS_FILE, e);
        }
    }

    private String loadJSONFromAsset() throws IOException {
        // try-with-resources closes the asset stream even when a read throws.
        try (InputStream is = mContext.getAssets().open(FACTS_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read fills at most 4096 bytes and returns -1 at end of stream. Only the n bytes it
            // reports are copied, so a short last read adds no stale bytes.
            for (int n; (n = is.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded only after the whole file is in memory, so a multibyte character
            // split across two reads stays intact.
            return out.toString("UTF-8");
        }
    }
}
