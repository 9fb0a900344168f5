// Stand-in for the phone's screen and touch: runs the app under Robolectric, prints the current screen
// after each command and reads the next command from standard input (type "help").
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;

import org.jfugue.player.Player;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class Console {
    static final String HELP = "commands: tap N | pick N [ITEM] | type N TEXT | menu N | answer N | back | quit";

    public static void main(String[] args) {
        int failures = 0;
        for (Failure f : new JUnitCore().run(Session.class).getFailures()) {
            System.out.println(f.getTrace());
            failures++;
        }
        System.exit(failures);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            Device device = new Device().launch();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            System.out.println(HELP);
            while (device.current() != null) {
                Screen screen = new Screen(device);
                screen.print();
                System.out.print("> ");
                System.out.flush();
                String line = in.readLine();
                if (line == null || line.trim().equals("quit"))
                    return;
                if (line.trim().equals("back")) {
                    device.back();
                    continue;
                }
                try {
                    String answer = screen.command(line.trim().split("\\s+", 3));
                    if (answer != null)
                        System.out.println(answer);
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
                device.settle();
            }
            System.out.println("The app has closed.");
        }
    }

    /** What the user sees of one activity, numbered for the commands. */
    static class Screen {
        final Activity activity;
        final ArrayList<View> views = new ArrayList<>();
        final RoboMenu menu;
        final Dialog dialog = ShadowDialog.getLatestDialog();

        Screen(Device device) {
            this.activity = device.current();
            collect(activity.findViewById(android.R.id.content));
            views.sort(Comparator.comparingInt((View v) -> place(v)[1]).thenComparingInt(v -> place(v)[0]));
            menu = device.menu();
        }

        private static int[] place(View v) {
            int[] xy = new int[2];
            v.getLocationOnScreen(xy);
            return xy;
        }

        private void collect(View v) {
            if (!v.isShown())
                return;
            // Only spinners, buttons, edit texts and labels that have text get a number, so an
            // image, an empty label or a bare panel, which a finger could touch on a phone, can't
            // be tapped here.
            if (v instanceof Spinner || v instanceof Button || v instanceof EditText
                    || v instanceof TextView && ((TextView) v).getText().length() > 0)
                views.add(v);
            if (v instanceof ViewGroup && !(v instanceof Spinner)) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                    collect(((ViewGroup) v).getChildAt(i));
            }
        }

        boolean dialogShown() {
            return dialog != null && dialog.isShowing();
        }

        void print() {
            System.out.println();
            System.out.println("== " + activity.getTitle() + " ==");
            for (int i = 0; i < views.size(); i++)
                System.out.println(String.format("%3d  %s", i + 1, describe(views.get(i))));
            for (int i = 0; i < menu.size(); i++)
                System.out.println("menu " + (i + 1) + ": " + menu.getItem(i).getTitle());
            if (dialogShown()) {
                AlertDialog d = (AlertDialog) dialog;
                System.out.println("dialog: " + shadowOf(d).getTitle() + ": " + shadowOf(d).getMessage());
                for (int b = 1; b <= 3; b++) {
                    Button button = d.getButton(-b);
                    if (button != null && button.getVisibility() == View.VISIBLE)
                        System.out.println("  answer " + b + ": " + button.getText());
                }
            }
            if (Player.lastPlayed != null)
                System.out.println("player: " + Player.lastPlayed + (Player.stopped ? "  (stopped)" : ""));
        }

        static String describe(View v) {
            StringBuilder sb = new StringBuilder();
            if (v instanceof Spinner) {
                Spinner s = (Spinner) v;
                sb.append("spinner  ").append(s.getCount() == 0 ? "(empty)" : s.getSelectedItem()).append("  (item ")
                        .append(s.getSelectedItemPosition() + 1).append(" of ").append(s.getCount()).append(")");
            } else {
                TextView t = (TextView) v;
                sb.append(v instanceof RadioButton ? "radio" : v instanceof CheckBox ? "checkbox"
                        : v instanceof EditText ? "edit" : v instanceof Button ? "button" : "label");
                sb.append("  \"").append(t.getText()).append("\"");
                if (v instanceof CompoundButton && ((CompoundButton) v).isChecked())
                    sb.append("  checked");
                int color = t.getCurrentTextColor() & 0xFFFFFF;
                if (!(v instanceof Button) && color != 0)
                    sb.append(String.format("  text #%06X", color));
                Drawable bg = v.getBackground() == null ? null : v.getBackground().getCurrent();
                if (bg instanceof GradientDrawable && ((GradientDrawable) bg).getColor() != null)
                    sb.append(String.format("  colour #%06X", ((GradientDrawable) bg).getColor().getDefaultColor() & 0xFFFFFF));
            }
            if (!v.isEnabled())
                sb.append("  disabled");
            return sb.toString();
        }

        private View view(String n) {
            View v = views.get(Integer.parseInt(n) - 1);
            if (!v.isEnabled())
                throw new IllegalStateException("that view is disabled");
            return v;
        }

        /** Runs one command; returns a line to print, or null. */
        String command(String[] c) {
            if (dialogShown() && !c[0].equals("answer"))
                return "a dialog is open: answer it first";
            switch (c[0]) {
                case "tap":
                    // performClick runs only the click listener and sends no touch events, so a
                    // view that acts on a touch or a long press does nothing here, unlike under a
                    // finger on a phone.
                    view(c[1]).performClick();
                    return null;
                case "pick":
                    Spinner s = (Spinner) view(c[1]);
                    if (c.length < 3) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < s.getCount(); i++)
                            sb.append(String.format("%5d  %s%n", i + 1, s.getItemAtPosition(i)));
                        return sb.toString();
                    }
                    s.setSelection(Integer.parseInt(c[2]) - 1);
                    return null;
                // The whole text is replaced in one step, where a phone's keyboard changes it key
                // by key, so a text watcher sees one change instead of one a key.
                case "type":
                    ((EditText) view(c[1])).setText(c.length > 2 ? c[2] : "");
                    return null;
                case "menu":
                    MenuItem item = menu.getItem(Integer.parseInt(c[1]) - 1);
                    ((RoboMenuItem) item).click();
                    return null;
                case "answer":
                    if (!dialogShown())
                        return "no dialog is open";
                    ((AlertDialog) dialog).getButton(-Integer.parseInt(c[1])).performClick();
                    return null;
                default:
                    return HELP;
            }
        }
    }
}
