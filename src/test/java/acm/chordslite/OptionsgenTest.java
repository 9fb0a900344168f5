/*
 * Opens optionsgen from the main menu and checks what it shows and saves. The level spinner writes
 * the chosen level to niveau.txt and turns away levels of the full version. Several controls are
 * shown but disabled, and the key types are written to tonalites.txt on leaving. A further test
 * checks the instrument names on a French device. One test writes tonalites.txt before launch so
 * that no key type is chosen.
 */
package acm.chordslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class OptionsgenTest {
    Device device;

    optionsgen open() {
        device = new Device().launch();
        main.mostCurrent._boutonsmenu[3].getObject().performClick();
        device.settle();
        assertEquals(optionsgen.class, device.current().getClass());
        return optionsgen.mostCurrent;
    }

    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives the latest dialog's message only while that dialog is still showing; a closed
        // dialog counts as none (null).
        return d != null && d.isShowing() ? shadowOf((AlertDialog) d).getMessage().toString() : null;
    }

    @Test
    public void theSavedOptionsAreShownTheLiteLevelsChosenAndTheKeyTypesSaved() throws Exception {
        optionsgen o = open();
        assertEquals(0, o._spinnerniveau.getSelectedIndex());
        assertEquals(14, o._spinnerniveau.getObject().getCount());
        assertEquals("I, IV and V", o._labelniveau.getText());
        o._spinnerniveau.getObject().setSelection(3);
        // The file stores the level number, one more than the spinner index, so index 3 is saved
        // as 4.
        assertEquals("4", Common.File.ReadString(Common.File.getDirDefaultExternal(), "niveau.txt"));
        o._spinnerniveau.getObject().setSelection(2);
        assertEquals("I, II, IV, V and VI", o._labelniveau.getText());
        o._spinnerniveau.getObject().setSelection(4);
        // Index 4 (level 5) is refused: a message is shown, the spinner goes back to index 2, and
        // niveau.txt keeps 3 from the choice before.
        assertEquals("This level is in the full version only.", dialogMessage());
        assertEquals(2, o._spinnerniveau.getSelectedIndex());
        assertEquals("3", Common.File.ReadString(Common.File.getDirDefaultExternal(), "niveau.txt"));
        // This back does not leave optionsgen, since the second back below is the one that brings
        // main back.
        device.back();

        assertTrue(o._radiossymboles[1].getChecked());
        assertFalse(o._radiossymboles[2].getObject().isEnabled());
        for (int k = 1; k <= 2; k++) {
            assertTrue(o._checkstonalites[k].getChecked());
            assertFalse(o._checkstonalites[k].getObject().isEnabled());
        }
        // There are 128 instruments in the General MIDI order, from piano to gunshot, listed but
        // disabled like the tempo.
        assertEquals(128, o._spinnerinst.getObject().getCount());
        assertEquals("Acoustic Grand Piano", o._spinnerinst.getSelectedItem());
        assertEquals("Gunshot", o._spinnerinst.getObject().getItemAtPosition(127));
        assertFalse(o._spinnerinst.getObject().isEnabled());
        assertEquals("120", o._edittexttempo.getText());
        assertFalse(o._edittexttempo.getObject().isEnabled());

        device.back();
        assertEquals(main.class, device.current().getClass());
        assertEquals("0\n1\n2\n", Common.File.ReadString(Common.File.getDirDefaultExternal(), "tonalites.txt"));
        main.mostCurrent._boutonsmenu[1].getObject().performClick();
        device.settle();
        // Index 2, chosen above, shows as Level 3 in entrainement.
        assertEquals("Level 3", entrainement.mostCurrent._labelsinfos[1].getText());
    }

    @Test
    public void backWithNoKeyTypeChosenShowsTheMessageAndStays() throws Exception {
        java.io.File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        dir.mkdirs();
        java.nio.file.Files.write(new java.io.File(dir, "tonalites.txt").toPath(), "0\n".getBytes());
        optionsgen o = open();
        assertFalse(o._checkstonalites[1].getChecked() || o._checkstonalites[2].getChecked());
        device.back();
        assertEquals("Choose at least one key type.", dialogMessage());
        assertEquals(optionsgen.class, device.current().getClass());
    }

    @Test
    @Config(qualifiers = "fr")
    public void theInstrumentsAreNamedInFrenchOnAFrenchDevice() {
        optionsgen o = open();
        assertEquals(128, o._spinnerinst.getObject().getCount());
        assertEquals("Piano acoustique", o._spinnerinst.getSelectedItem());
    }
}
