/*
 * Robolectric tests for the weight calculator, reached through the home screen's shortcut or
 * hosted directly as WeightCalcFrag. They check the order of the empty-input toasts, the per-body
 * results in Kg and Lbs, the app bar collapse after a result, the shared text and the fragment's
 * single result block. The main looper is idled after setup and clicks because the screens post or
 * delay work to the main thread.
 */
package com.brateza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brateza.activity.HomeActivity;
import com.brateza.activity.WeightCalcFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WeightActivityTest {

    private static WeightActivity openFromHome() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.layout_knowWeight).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        WeightActivity weight = Robolectric.buildActivity(WeightActivity.class, intent).setup().get();
        // Runs work posted during setup so the screen has settled before any click.
        shadowOf(Looper.getMainLooper()).idle();
        return weight;
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyFieldsAskForNameThenWeight() {
        WeightActivity weight = openFromHome();
        View calculate = weight.findViewById(R.id.weightCalcBtn);

        calculate.performClick();
        // The name is checked before the weight, so with both fields empty only the name toast
        // appears.
        assertEquals("Enter Your Name", ShadowToast.getTextOfLatestToast());

        type(weight.getWindow().getDecorView(), R.id.weight_name, "Ann");
        calculate.performClick();
        assertEquals("Enter Your Body Weight", ShadowToast.getTextOfLatestToast());
        // A failed check leaves the result block hidden.
        assertEquals(View.GONE, weight.findViewById(R.id.weightResult).getVisibility());
    }

    @Test
    public void calculateShowsAllResultsCollapsesTheBarAndShares() {
        WeightActivity weight = openFromHome();
        View root = weight.getWindow().getDecorView();
        type(root, R.id.weight_name, "Ann");
        type(root, R.id.weightEditText, "70");
        weight.findViewById(R.id.weightCalcBtn).performClick();
        // Advances the main looper two seconds so any delayed work the click started has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(View.VISIBLE, weight.findViewById(R.id.weightResult).getVisibility());
        assertEquals("Body weight of Ann", text(root, R.id.show_name_id));
        // The expected values equal 70 × 0.38 = 26.6 and 70 × 2.34 = 163.8, shown with one decimal
        // and the Kg unit.
        assertEquals("26.6 Kg", text(root, R.id.mercuryWeight));
        assertEquals("163.8 Kg", text(root, R.id.jupiterWeight));
        assertEquals("11.6 Kg", text(root, R.id.moonWeight));
        AppBarLayout bar = (AppBarLayout) weight.findViewById(R.id.app_bar);
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)
                ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        assertTrue(bar.getTotalScrollRange() > 0);
        // An offset equal to minus the full scroll range means a fully collapsed bar. The check
        // above rules out a zero range, which would make this pass without any collapse.
        assertEquals(-bar.getTotalScrollRange(), behavior.getTopAndBottomOffset());

        weight.findViewById(R.id.share_result_id).performClick();
        Intent chooser = shadowOf(weight).getNextStartedActivity();
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // Three line breaks follow the name. Mercury's line uses "In" while Jupiter's and the
        // Moon's use "On".
        assertTrue(shared.startsWith("Body weight of Ann\n\n\nIn Mercury: 26.6 Kg"));
        assertTrue(shared.contains("On Jupiter: 163.8 Kg\n\n"));
        assertTrue(shared.contains("On Moon: 11.6 Kg"));

        ((AppCompatSpinner) weight.findViewById(R.id.spinner)).setSelection(1);
        // Selection 1 switches the unit to Lbs; idling delivers the spinner's selection callback
        // before the next calculation.
        shadowOf(Looper.getMainLooper()).idle();
        weight.findViewById(R.id.weightCalcBtn).performClick();
        // With input 70 the number stays 26.6, so here the unit changes only the suffix.
        assertEquals("26.6 Lbs", text(root, R.id.mercuryWeight));

        type(root, R.id.weightEditText, "70.5");
        weight.findViewById(R.id.weightCalcBtn).performClick();
        // 70.5 × 0.38 = 26.79, shown as 26.8, so decimal input is accepted and rounded to one
        // place.
        assertEquals("26.8 Lbs", text(root, R.id.mercuryWeight));
    }

    @Test
    public void fragmentWritesThePlanetLines() {
        HomeActivity host = Robolectric.setupActivity(HomeActivity.class);
        // commitNow attaches the fragment at once over the activity's content, so its views can be
        // found without waiting.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WeightCalcFrag.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = host.getWindow().getDecorView();
        root.findViewById(R.id.weightCalcBtn).performClick();
        // The fragment's first empty-input message is about weight, not name.
        assertEquals("Enter Your Body Weight", ShadowToast.getTextOfLatestToast());

        type(root, R.id.weightEditText, "70.5");
        root.findViewById(R.id.weightCalcBtn).performClick();
        // The fragment writes all bodies into one text block, one "In <body> - <value> Kg" line
        // each followed by a blank line, with Pluto last; 70.5 rounds there to 4.2.
        assertTrue(text(root, R.id.weightResult).endsWith("In Pluto - 4.2 Kg\n\n"));

        type(root, R.id.weightEditText, "70");
        root.findViewById(R.id.weightCalcBtn).performClick();

        String result = ((TextView) root.findViewById(R.id.weightResult)).getText().toString();
        // After the second click the block reflects input 70: Venus shows 63.7, which equals 70 ×
        // 0.91, and Pluto still rounds to 4.2.
        assertTrue(result.contains("In Venus - 63.7 Kg\n\n"));
        assertTrue(result.endsWith("In Pluto - 4.2 Kg\n\n"));
    }
}
