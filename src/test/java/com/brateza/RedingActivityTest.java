/*
 * Drives RedingActivity the way a user reaches it. openFromHome taps a circle-menu child on a
 * fresh HomeActivity, captures the intent that tap started and builds the page from it. Child 0 is
 * the Sun centre and child pos + 1 is body pos, matching the stub's child order. The tests check
 * the toolbar title, the bulleted facts, the labelled profile, the options-menu actions and the
 * toolbar's up button.
 */
package com.brateza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brateza.activity.HomeActivity;
import com.brateza.activity.RedingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedingActivityTest {

    /** Taps child {@code child} of the home screen's circle menu and opens the page it asks for. */
    private static RedingActivity openFromHome(int child) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ((android.view.ViewGroup) home.findViewById(R.id.id_menulayout)).getChildAt(child).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Building from the captured intent gives the page exactly the extras HomeActivity put
        // there, so navigation data is tested end to end.
        return Robolectric.buildActivity(RedingActivity.class, intent).setup().get();
    }

    private static String text(RedingActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void eachBodyOpensItsOwnPage() {
        for (int pos = 0; pos < HomeActivityTest.LABELS.length; pos++) {
            RedingActivity page = openFromHome(pos + 1);
            assertEquals(HomeActivityTest.LABELS[pos].trim(),
                    ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
            // Each fact after the first is expected to start a new paragraph with a bullet
            // character and two spaces.
            assertTrue(text(page, R.id.facts_list).contains("\n\n\u25CF  "));
            // (?s) lets .+ cross line breaks, so this only requires the six labels in this order,
            // each followed by some text.
            assertTrue(text(page, R.id.profile_list).matches(
                    "(?s)Diameter: .+Mass: .+Orbit Distance: .+Orbit Period: .+Surface Temperature: .+Discovery Date: .+"));
        }
        // Child 4 is body 3, Mars in LABELS; its first fact and its diameter come from facts.json.
        RedingActivity mars = openFromHome(4);
        assertTrue(text(mars, R.id.facts_list).startsWith("Mars is red"));
        assertTrue(text(mars, R.id.profile_list).contains("Diameter: 6,779 km"));
    }

    @Test
    public void centreOpensTheSun() {
        // Child 0 is the centre item, which opens the Sun page instead of a body from the ten.
        RedingActivity sun = openFromHome(0);
        assertEquals("Sun", ((Toolbar) sun.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(text(sun, R.id.facts_list).startsWith("The Sun holds 99.8 percent"));
    }

    @Test
    public void menuOpensWeightSharesThePageAndBackCloses() {
        RedingActivity page = openFromHome(1);

        shadowOf(page).clickMenuItem(R.id.weight_menu);
        assertEquals(WeightActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        shadowOf(page).clickMenuItem(R.id.share_menu);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT. Its text starts with the title
        // and the profile, and the facts come after them.
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith("Mercury\n\nDiameter: 4,879 km"));
        assertTrue(shared.contains("Mercury is the smallest planet"));

        Toolbar toolbar = (Toolbar) page.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar, which includes its navigation (up)
        // button; that click is expected to finish the page.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(page.isFinishing());
    }
}
