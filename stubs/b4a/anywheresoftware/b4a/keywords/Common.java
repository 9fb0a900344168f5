// Stand-in for the B4A runtime's Common keywords: the members the app calls, over Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Stays 1 in this stub unless something sets it, so DipToCurrent returns dip unchanged, unlike
     * B4A, where Density holds the screen's density scale.
     */
    public static float Density = 1f;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
    private static final Random random = new Random();

    /** A random integer from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = File.OpenInput(dir, fileName)) {
            bw.setObject(BitmapFactory.decodeStream(in));
        }
        return bw;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    private static Activity activity(BA ba) {
        return ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
    }

    /** Shows the message and returns at once. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.show(new AlertDialog.Builder(activity(ba)).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create());
    }

    /** B4A waits here for the answer in a nested message loop, which this stand-in cannot run; nothing in the
     *  app calls it. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        throw new UnsupportedOperationException("Msgbox2 cannot wait for an answer here.");
    }

    public static void StartActivity(BA ba, Object activity) {
        Context context = activity(ba);
        context.startActivity(new Intent(context, (Class<?>) activity));
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
        return list;
    }

    public static double Sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static String GetType(Object o) {
        return o.getClass().getName();
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }
}
