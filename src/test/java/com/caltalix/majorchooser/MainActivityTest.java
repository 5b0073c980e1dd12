/*
 * Drives MainActivity under Robolectric by clicking its answer buttons and checking the question
 * text, the totals and the result screen. The play helper answers all 47 questions in order, each
 * answer defaulting to btn0, and returns the final text, so each result check depends on which
 * steps received 1 or 3. Within one test, btn1 on the result screen restarts before the next play.
 */
package com.caltalix.majorchooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity.
     */
    private final MainActivity app = Robolectric.setupActivity(MainActivity.class);

    /** Answers the 47 questions with btn0, but for the pairs given: a step, then 1 or 3. */
    private String play(int... stepAndValue) {
        // Unset entries stay 0, which selects btn0; a step given twice keeps its last value.
        int[] values = new int[47];
        for (int i = 0; i < stepAndValue.length; i += 2) {
            values[stepAndValue[i]] = stepAndValue[i + 1];
        }
        for (int value : values) {
            app.findViewById(value == 3 ? R.id.btn3 : value == 1 ? R.id.btn1 : R.id.btn0).performClick();
        }
        return app.textQues.getText().toString();
    }

    @Test
    public void startsOnFirstQuestion() {
        assertEquals(app.arrayQues[0], app.textQues.getText().toString());
        assertEquals("نعم", app.btn3.getText().toString());
    }

    @Test
    public void showsBannerAndInterstitial() {
        assertTrue(app.findViewById(R.id.adView) instanceof AdView);
        // The interstitial's show builds and shows a Dialog, which ShadowDialog records as the
        // latest.
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void answerIsStoredAndNextQuestionShown() {
        app.btn3.performClick();
        app.btn1.performClick();
        app.btn0.performClick();
        assertEquals(app.arrayQues[3], app.textQues.getText().toString());
        // The clicks 3, 1 and 0 add up to the expected 4.
        assertEquals(4, app.totalOf(app.totalA));
    }

    @Test
    public void resultShowsHighestGroupThenRestarts() {
        assertTrue(play(0, 3).contains("الشريعة"));
        assertEquals(View.GONE, app.btn3.getVisibility());
        assertEquals("إعادة", app.btn1.getText().toString());
        app.btn1.performClick();
        assertEquals(app.arrayQues[0], app.textQues.getText().toString());
        assertEquals(View.VISIBLE, app.btn3.getVisibility());
    }

    @Test
    public void onlyStrictlyHighestGroupWins() {
        assertTrue(play(12, 3).contains("المحاسبة"));
        // Restart so the next play begins again at question 0.
        app.btn1.performClick();
        assertTrue(play(24, 3).contains("التمريض"));
        app.btn1.performClick();
        assertTrue(play(0, 3, 12, 3).contains("الإعلام"));
    }

    @Test
    public void lastAnswerCounts() {
        assertTrue(play(0, 3, 36, 1, 46, 3).contains("الإعلام"));
    }
}
