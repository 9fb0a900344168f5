// Stand-in for the B4A runtime's ActivityWrapper: the activity's BALayout. LoadLayout inflates
// res/layout/<name>.xml into it and binds each view with an id to the activity's field _<id>.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    /**
     * Inflates an Android XML layout resource in this stub, unlike B4A, which loads the named
     * designer layout file from the app's assets.
     */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        int id = ba.context.getResources().getIdentifier(layoutFile, "layout", ba.context.getPackageName());
        View root = LayoutInflater.from(ba.context).inflate(id, getObject(), false);
        getObject().addView(root);
        bind(ba, root);
    }

    @SuppressWarnings("unchecked")
    private static void bind(BA ba, View view) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            Field field = ba.activity.getClass().getField("_" + name);
            ViewWrapper<View> wrapper = (ViewWrapper<View>) field.get(ba.activity);
            if (wrapper == null) {
                wrapper = (ViewWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
                field.set(ba.activity, wrapper);
            }
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(ba, ((ViewGroup) view).getChildAt(i));
        }
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void AddMenuItem3(CharSequence title, String eventName, Bitmap icon, boolean addToActionBar) {
        BitmapDrawable drawable = icon == null ? null : new BitmapDrawable(ba.context.getResources(), icon);
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, drawable, eventName, addToActionBar));
    }

    public void Finish() {
        ba.activity.finish();
    }
}
