/*
 * Drives the entrainement screen from the main menu on a Robolectric device. One test plays a
 * question, answers it, corrects it, and checks that the score outlives leaving the screen and
 * stays apart from reconnaitre's score. The other test sets the key fields of entrainement
 * directly and checks the chord symbols and voicings derived from them. Both tests read and write
 * static fields of entrainement, so each step sees what the step before it left there.
 */
package acm.chordslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import anywheresoftware.b4a.objects.ButtonWrapper;

import org.jfugue.player.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class EntrainementTest {
    /**
     * Reads the fill colour that the view's background draws in its current state: the default
     * colour of the GradientDrawable's colour list.
     */
    static int colour(View v) {
        return ((GradientDrawable) v.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    static void tap(Device device, ButtonWrapper button) {
        button.getObject().performClick();
        device.settle();
    }

    @Test
    public void aQuestionIsPlayedAnsweredCorrectedAndItsScoreKept() throws Exception {
        Device device = new Device().launch();
        tap(device, main.mostCurrent._boutonsmenu[1]);
        entrainement e = entrainement.mostCurrent;
        tap(device, e._boutonsactions[1]);
        // The played string is a tempo, voice and instrument header and a rest, then five chords
        // of four notes each, every note a half note (h) joined by +.
        assertTrue(Player.lastPlayed, Player.lastPlayed.matches("T120 V0 I0 Rx( [A-G][#b]?\\d(h\\+[A-G][#b]?\\d){3}h){5}"));
        assertEquals(entrainement._degresquestion[1], e._boutonsaccords[1].getText());
        // Tapping a chord button writes the chosen radio's symbol on it, here radio 1's, as no
        // radio has been clicked yet.
        tap(device, e._boutonsaccords[2]);
        assertEquals(e._radiosreponses[1].getText(), e._boutonsaccords[2].getText());
        // The radio array is 1-based with slot 0 unused, so it holds three radios, one for each of
        // the chords I, IV and V.
        assertEquals(3, e._radiosreponses.length - 1);
        for (int r = 1; r <= 3; r++)
            assertEquals(entrainement._symboleaccord(new String[] {"", "I", "IV", "V"}[r]), e._radiosreponses[r].getText());
        // chords 2 and 3 answered right, 4 and 5 wrong
        for (int i = 2; i <= 5; i++) {
            for (int r = 1; r <= 3; r++) {
                boolean right = e._radiosreponses[r].getText().equals(entrainement._degresquestion[i]);
                // As == binds looser than <=, this reads right == (i <= 3): chords 2 and 3 get the
                // right radio, and chords 4 and 5 get the first wrong one.
                if (right == i <= 3) {
                    e._radiosreponses[r].getObject().performClick();
                    break;
                }
            }
            tap(device, e._boutonsaccords[i]);
        }
        assertEquals(entrainement._reponsesel, e._boutonsaccords[5].getText());
        // Listening again is allowed three times after the first play, and after the third tap its
        // button is disabled.
        for (int listens = 2; listens <= 4; listens++) {
            assertTrue(e._boutonsactions[2].getObject().isEnabled());
            tap(device, e._boutonsactions[2]);
        }
        assertFalse(e._boutonsactions[2].getObject().isEnabled());
        tap(device, e._boutonsactions[3]);
        // After correction, right chords take colour 0xFF008040 and wrong ones 0xFFFF0000. The
        // score counts the four answered chords but not the given first one.
        assertEquals(0xFF008040, colour(e._boutonsaccords[2].getObject()));
        assertEquals(0xFFFF0000, colour(e._boutonsaccords[5].getObject()));
        assertEquals("Score: 2 / 4 (50%)", e._labelsinfos[2].getText());
        tap(device, e._boutonsactions[4]);
        for (int i = 2; i <= 5; i++)
            assertEquals(entrainement._degresquestion[i], e._boutonsaccords[i].getText());
        device.back();
        assertEquals(main.class, device.current().getClass());
        tap(device, main.mostCurrent._boutonsmenu[1]);
        assertEquals("Score: 2 / 4 (50%)", entrainement.mostCurrent._labelsinfos[2].getText());
        device.back();
        tap(device, main.mostCurrent._boutonsmenu[2]);
        tap(device, reconnaitre.mostCurrent._boutonsactions[1]);
        // reconnaitre keeps its own score: after only starting a question there, it shows 0 of 4,
        // not the 2 of 4 above.
        assertEquals("Score: 0 / 4 (0%)", reconnaitre.mostCurrent._labelscore.getText());
    }

    /** The scale of C3 major or A3 harmonic minor, as fm2._gamme gives it, and its note names. */
    static void key(int type) throws Exception {
        entrainement._typedegamme = type;
        // GetValueAt reads the map's value at position type, a comma-separated list of positions
        // counted from the scale's first note.
        String[] intervals = BAString(fm2._intervallespargamme(null).GetValueAt(type)).split(",");
        int[] s = new int[4 * intervals.length + 1];
        for (int i = 1; i < s.length; i++)
            s[i] = i <= intervals.length ? (type == 1 ? 4 : 27) + Integer.parseInt(intervals[i - 1]) : s[i - 7] + 31;
        s[0] = s[1] - 3;
        entrainement._gamme = s;
        entrainement._nomsgammeaccords = new String[15];
        entrainement._nomsnotesgamme = new String[s.length];
        for (int i = 0; i < s.length; i++) {
            if (i >= 1 && i <= 14)
                entrainement._nomsgammeaccords[i] = fc._motdechaine(null, fm2._chainenotes2(null), s[i]);
            entrainement._nomsnotesgamme[i] = fc._motdechaine(null, fm2._chainenotes(null), s[i]);
        }
    }

    static String BAString(Object o) {
        return anywheresoftware.b4a.BA.ObjectToString(o);
    }

    @Test
    public void chordsAreNamedAndVoicedInMajorAndHarmonicMinorKeys() throws Exception {
        Device device = new Device().launch();
        tap(device, main.mostCurrent._boutonsmenu[1]);
        // Symbol type 1 gives letter names such as Dm7 and G7/B. It is set on the static field
        // here rather than through the options screen.
        entrainement._typesymboles = 1;
        key(1);
        assertEquals("C", entrainement._symboleaccord("I"));
        assertEquals("Dm7", entrainement._symboleaccord("II7"));
        assertEquals("G7/B", entrainement._symboleaccord("V6/5"));
        assertEquals("F^", entrainement._symboleaccord("IV7"));
        assertEquals("D7/F#", entrainement._symboleaccord("V6/5/V"));
        assertEquals("F^/E", entrainement._symboleaccord("IV4/2"));
        assertEquals("G3h+G4h+B4h+F5h", entrainement._chaineaccord("V7"));
        assertEquals("C3h+G4h+C5h+E5h", entrainement._chaineaccord("I"));
        key(2);
        assertEquals("Am", entrainement._symboleaccord("I"));
        assertEquals("Bo", entrainement._symboleaccord("II"));
        assertEquals("E7", entrainement._symboleaccord("V7"));
        assertEquals("F", entrainement._symboleaccord("VI"));
        assertEquals("E4h+E5h+G#5h+D6h", entrainement._chaineaccord("V7"));
        entrainement._typesymboles = 2;
        assertEquals("LL7", entrainement._symboleaccord("II7"));
        assertEquals("V6%5/V", entrainement._symboleaccord("V6/5/V"));
    }
}
