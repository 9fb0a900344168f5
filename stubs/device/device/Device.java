// Stand-in for the phone (Android's activity manager, under Robolectric): starts the manifest's launcher
// activity, then follows the activities that the app starts and finishes, as Android would, running what
// the main thread has to do between two touches.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class Device {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final HashSet<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private ActivityController<? extends Activity> resumed;

    /** Starts the app from its launcher activity. */
    public Device launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return this;
    }

    /** The activity on top, or null once the app has closed. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The back key: it closes an open dialog, else it goes to the activity on top. */
    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        } else {
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** The options menu of the activity on top, as the menu key shows it. */
    public RoboMenu menu() {
        RoboMenu menu = new RoboMenu(current());
        current().onCreateOptionsMenu(menu);
        return menu;
    }

    /** Chooses the menu item of that title. */
    public void menu(String title) {
        RoboMenu menu = menu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title))
                ((RoboMenuItem) menu.getItem(i)).click();
        }
        settle();
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (resumed != null)
                resumed.pause();
            ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent);
            stack.add(next);
            next.setup();
            if (resumed != null && !resumed.get().isFinishing()) {
                resumed.stop();
                stopped.add(resumed);
            }
            resumed = next;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main thread's work, then starts, finishes and resumes activities until nothing changes. */
    public void settle() {
        for (boolean changed = true; changed;) {
            for (int i = 0; i < 5; i++)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                changed = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    if (c == resumed) {
                        c.pause();
                        resumed = null;
                    }
                    if (!stopped.remove(c))
                        c.stop();
                    c.destroy();
                    stack.remove(c);
                    changed = true;
                }
            }
            if (resumed == null && !stack.isEmpty()) {
                resumed = stack.get(stack.size() - 1);
                stopped.remove(resumed);
                resumed.restart().resume();
                changed = true;
            }
        }
    }
}
