/*
 * Plays the reconnaitre screen on a Robolectric device: a question answered, corrected and shown,
 * its score, the options and stats screens of its menu, and the unlocking of level 2. question()
 * is the shared step. The score each test expects adds up every question it has run, four answers
 * per question started, so the order of calls within a test matters.
 */
package acm.chordslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.jfugue.player.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;
import device.Device;

@RunWith(RobolectricTestRunner.class)
public class ReconnaitreTest {
    Device device;

    void tap(View v) {
        v.performClick();
        device.settle();
    }

    static reconnaitre r() {
        return reconnaitre.mostCurrent;
    }

    void open() {
        device = new Device().launch();
        tap(main.mostCurrent._boutonsmenu[2].getObject());
        assertEquals(reconnaitre.class, device.current().getClass());
    }

    /** Answers chords 2 to 5 of a new question, the first `right` of them right, then corrects. */
    void question(int right) {
        tap(r()._boutonsactions[1].getObject());
        // subList(1, 8) keeps entries 1 to 7 of the 1-based name array, the spinner's seven
        // choices, so a name's index in it is its spinner position.
        java.util.List<String> names = Arrays.asList(reconnaitre._nomsaccords).subList(1, 8);
        for (int i = 2; i <= 5; i++) {
            int index = names.indexOf(reconnaitre._questions[i]);
            // Chords 2 to right + 1 get the right name, and the others get the next name in the
            // list, with 6 wrapping to 0. With right = 2, chords 2 and 3 are right and chords 4
            // and 5 wrong. Each question must be in the list, or indexOf gives -1.
            r()._spinnerdegres.getObject().setSelection(i - 1 <= right ? index : (index + 1) % 7);
            tap(r()._labelsreponses[i].getObject());
        }
        tap(r()._boutonsactions[3].getObject());
    }

    static boolean dialogShown() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void aQuestionIsPlayedAnsweredCorrectedAndTheMenuOpensOptionsAndStats() {
        open();
        assertEquals("Level 1: I, IV and V", r()._labelniveau.getText());
        tap(r()._boutonsactions[1].getObject());
        // Four half-note chords (h) are followed by a fifth chord of whole notes (w).
        assertTrue(Player.lastPlayed, Player.lastPlayed.matches(
                "T120 V0 I0 Rx( [A-G][#b]?\\d(h\\+[A-G][#b]?\\d){3}h){4} [A-G][#b]?\\d(w\\+[A-G][#b]?\\d){3}w"));
        assertEquals(reconnaitre._questions[1], r()._labelsreponses[1].getText());
        assertEquals("?", r()._labelsreponses[2].getText());
        assertEquals(7, r()._spinnerdegres.getObject().getCount());
        // Spinner positions are 0-based and name slots 1-based, so position 2 is name 3.
        assertEquals(reconnaitre._nomsaccords[3], r()._spinnerdegres.getObject().getItemAtPosition(2));
        r()._spinnerdegres.getObject().setSelection(2);
        tap(r()._labelsreponses[2].getObject());
        assertEquals(reconnaitre._nomsaccords[3], r()._labelsreponses[2].getText());
        tap(r()._boutonsactions[2].getObject());
        // Listening again is allowed twice: the button is still enabled after one tap and disabled
        // after the second.
        assertTrue(r()._boutonsactions[2].getObject().isEnabled());
        tap(r()._boutonsactions[2].getObject());
        assertFalse(r()._boutonsactions[2].getObject().isEnabled());

        question(2);
        assertEquals(0xFF008040, ((TextView) r()._labelsreponses[3].getObject()).getCurrentTextColor());
        assertEquals(0xFFFF0000, ((TextView) r()._labelsreponses[4].getObject()).getCurrentTextColor());
        tap(r()._boutonsactions[4].getObject());
        for (int i = 1; i <= 5; i++)
            assertEquals(reconnaitre._questions[i], r()._labelsreponses[i].getText());
        // The first question was never corrected yet still counts four answers with none right, so
        // 0 + 2 right of 4 + 4 gives 2 / 8 (25%).
        String score = "Score: 2 / 8 (25%)";
        assertEquals(score, r()._labelscore.getText());

        device.menu("Options");
        assertEquals(recoptions.class, device.current().getClass());
        device.back();
        assertEquals(score, r()._labelscore.getText());
        device.menu("Stats");
        assertEquals(recstats.class, device.current().getClass());
        // The first back leaves stats and the second leaves reconnaitre.
        device.back();
        device.back();
        assertEquals(main.class, device.current().getClass());
    }

    @Test
    public void theNextLevelIsUnlockedAfterTwentyAnswersMoreThanThreeQuartersRight() throws Exception {
        open();
        // These are the right answers per question: after five questions, 15 of 20 is exactly 75%,
        // which does not unlock level 2.
        for (int right : new int[] {4, 4, 4, 3, 0}) {
            question(right);
            assertFalse(dialogShown());
        }
        // The sixth question brings 19 of 24, about 79%, above three quarters, so level 2 is
        // unlocked and saved as both unlocked and available.
        question(4);
        assertTrue(dialogShown());
        assertEquals("You have unlocked level 2!", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals(2, fc._lirevariable(null, "niveau_debloque.txt"));
        assertEquals(2, fc._lirevariable(null, "niveau_dispo.txt"));
    }

    @Test
    public void optionsOfferTheUnlockedLevelsAndTheChosenOneIsPlayed() throws Exception {
        open();
        device.menu("Options");
        assertEquals("Options", device.current().getTitle().toString());
        assertEquals(1, recoptions.mostCurrent._spinnerniveau.getObject().getCount());
        device.back();
        for (int n = 0; n < 5; n++)
            question(4);
        // After 20 of 20 right the unlock dialog is showing; this back closes it and leaves
        // reconnaitre open.
        device.back();
        device.menu("Options");
        assertEquals(2, recoptions.mostCurrent._spinnerniveau.getObject().getCount());
        // Spinner index 1 is level 2, and leaving options makes reconnaitre show it.
        recoptions.mostCurrent._spinnerniveau.getObject().setSelection(1);
        assertEquals("Level 2", recoptions.mostCurrent._labelniveau.getText());
        device.back();
        assertEquals(reconnaitre.class, device.current().getClass());
        assertEquals("Level 2: I, IV, V and VI", r()._labelniveau.getText());
        tap(r()._boutonsactions[1].getObject());
        assertTrue(Arrays.asList(BA.ObjectToString(fm._niveaux(null).Get("2")).split(",")).contains(reconnaitre._grille));
    }

    @Test
    public void statsShowTheScoreOfEachLevelAndTheTotal() {
        open();
        question(3);
        question(1);
        device.menu("Stats");
        recstats s = recstats.mostCurrent;
        assertEquals("Stats", device.current().getTitle().toString());
        // With 3 + 1 right of 8, level 1 shows 4 / 8. Level 2, never played, shows 0 / 0 as 0%.
        String[][] rows = {{"Level 1", "4 / 8 (50%)"}, {"Level 2", "0 / 0 (0%)"}, {"Total", "Score: 4 / 8 (50%)"}};
        for (int i = 1; i <= 3; i++) {
            assertEquals(rows[i - 1][0], s._labelsniveaux[i].getText());
            assertEquals(rows[i - 1][1], s._labelsscores[i].getText());
        }
        device.back();
        assertEquals(reconnaitre.class, device.current().getClass());
    }
}
