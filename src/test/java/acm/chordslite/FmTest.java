/*
 * Checks the chord and scale helpers of fm and the file and phrase helpers of fc with the app
 * launched on a Robolectric device. It covers the chord names and one voicing for a C major scale,
 * the scale types that _numnotesgamme returns for argument 1, a map saved to a file and read back,
 * and the numbering of the phrase table.
 */
package acm.chordslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.collections.Map;
import device.Device;

@RunWith(RobolectricTestRunner.class)
public class FmTest {
    @Test
    public void chordsOfAScaleAreNamedMajorMinorOrDiminished() throws Exception {
        new Device().launch();
        // C major from C3: positions of its notes in fm._notes, the next octave 31 further
        int[] scale = new int[22];
        int[] c3 = {0, 1, 6, 11, 14, 19, 24, 29};
        for (int i = 1; i < scale.length; i++)
            scale[i] = i <= 7 ? c3[i] : scale[i - 7] + 31;
        String[] notes = fm._notesgamme(null, scale);
        assertEquals("C", fm._nomaccord(null, scale, notes, 1));
        assertEquals("Dm", fm._nomaccord(null, scale, notes, 2));
        assertEquals("G", fm._nomaccord(null, scale, notes, 5));
        assertEquals("Bdim", fm._nomaccord(null, scale, notes, 7));
        assertEquals("B3h+G4h+D5h+F5h", fm._chaineaccord(null, 4, notes, "V6/5", "h"));
    }

    @Test
    public void scalesOfALevelAreMadeOfItsScaleTypesOnNamedNotes() throws Exception {
        new Device().launch();
        String major = "0,5,10,13,18,23,28", harmonicMinor = "0,5,8,13,18,21,28";
        boolean[] seen = new boolean[2];
        // The result varies between calls, so 200 are made: every scale must be major or harmonic
        // minor, and each of the two must turn up at least once.
        for (int n = 0; n < 200; n++) {
            int[] s = fm._numnotesgamme(null, 1);
            StringBuilder intervals = new StringBuilder();
            for (int i = 1; i <= 7; i++) {
                assertFalse(fm._notes(null)[s[i]].isEmpty());
                // Intervals are measured from the first note, so the same scale type gives the
                // same list whatever note it starts on.
                intervals.append(i > 1 ? "," : "").append(s[i] - s[1]);
            }
            for (int i = 8; i < s.length; i++)
                assertEquals(s[i - 7] + 31, s[i]);
            seen[0] |= intervals.toString().equals(major);
            seen[1] |= intervals.toString().equals(harmonicMinor);
            assertTrue(intervals.toString(), intervals.toString().equals(major) || intervals.toString().equals(harmonicMinor));
        }
        assertTrue(seen[0] && seen[1]);
    }

    @Test
    public void aSavedMapIsReadBackAndEachPhraseHasItsOwnNumber() throws Exception {
        new Device().launch();
        Map saved = new Map();
        saved.Initialize();
        saved.Put("metronome_active", "1");
        fc._ecriremap(null, saved, "map.txt");
        Map read = new Map();
        read.Initialize();
        assertEquals("1", fc._liremap(null, read, "map.txt").Get("metronome_active"));
        Map phrases = fc._phrases(null);
        // The phrase table holds 156 entries keyed by the strings 1 to 156, with none missing.
        assertEquals(156, phrases.getSize());
        for (int n = 1; n <= 156; n++)
            assertTrue(String.valueOf(n), phrases.Get(String.valueOf(n)) != null);
    }
}
