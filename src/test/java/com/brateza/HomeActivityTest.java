/*
 * Robolectric tests that fully start HomeActivity and check its circle menu, the weight shortcut
 * and the slide-menu toggle. The menu test expects child 0 to be the Sun centre item, with the
 * labels following in LABELS order. It also counts one analytics log line, which the
 * FirebaseAnalytics stub writes for each event.
 */
package com.brateza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.brateza.activity.HomeActivity;
import com.brateza.activity.SlideMenu;
import com.zhy.view.CircleMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Compared exactly, so "Venus " keeps the trailing space the home screen gives it;
     * RedingActivityTest trims it when matching the page title.
     */
    static final String[] LABELS = { "Mercury", "Venus ", "Earth", "Mars", "Jupiter", "Saturn",
            "Uranus", "Neptune", "Pluto", "Moon" };

    @Test
    public void launchShowsTheTenBodiesAroundTheSun() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        CircleMenuLayout menu = (CircleMenuLayout) home.findViewById(R.id.id_menulayout);

        assertEquals("Sun", ((TextView) menu.getChildAt(0)).getText().toString());
        // Eleven children means the centre plus one per label, so an extra or missing item fails
        // here before the per-label checks run.
        assertEquals(LABELS.length + 1, menu.getChildCount());
        for (int i = 0; i < LABELS.length; i++) {
            assertEquals(LABELS[i], ((TextView) menu.getChildAt(i + 1)).getText().toString());
        }
        // Exactly one event is expected during launch; a second analytics call at startup would
        // make this 2.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
    }

    @Test
    public void knowYourWeightOpensTheCalculator() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.layout_knowWeight).performClick();
        assertEquals(WeightActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showSlideMenuAddsThenRemovesTheMenu() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        FragmentManager fragments = home.getSupportFragmentManager();

        HomeActivity.showSlideMenu(fragments);
        // Fragment transactions run later by default, so they are flushed now before the fragment
        // is looked up.
        fragments.executePendingTransactions();
        SlideMenu menu = (SlideMenu) fragments.findFragmentById(R.id.slideMenu);
        assertTrue(menu.isAdded());

        HomeActivity.showSlideMenu(fragments);
        fragments.executePendingTransactions();
        // The second call removes the same instance. Both calls were added to the back stack,
        // which gives the two entries.
        assertFalse(menu.isAdded());
        assertEquals(2, fragments.getBackStackEntryCount());
    }
}
