/*
 * Walks the three main menu entries, checking that each opens its screen and that back returns to
 * main, then checks that back from main leaves the app.
 */
package acm.chordslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void eachEntryOfTheMainMenuStartsItsScreenAndBackLeavesTheApp() {
        Device device = new Device().launch();
        Class<?>[] screens = {entrainement.class, reconnaitre.class, optionsgen.class};
        // Menu buttons are 1-based, so entry i opens screens[i - 1].
        for (int i = 1; i <= 3; i++) {
            assertEquals(main.class, device.current().getClass());
            main.mostCurrent._boutonsmenu[i].getObject().performClick();
            device.settle();
            assertEquals(screens[i - 1], device.current().getClass());
            device.back();
        }
        assertEquals("Chords Lite", device.current().getTitle().toString());
        device.back();
        // With the app closed, the device has no current activity.
        assertNull(device.current());
    }
}
