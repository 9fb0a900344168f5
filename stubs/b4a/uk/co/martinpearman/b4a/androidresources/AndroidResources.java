// Stand-in for the B4A AndroidResources library (Martin Pearman): the app's string resources by name.
package uk.co.martinpearman.b4a.androidresources;

import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class AndroidResources {
    /** Sets each key of the map to the app's string resource of that name ("" when there is none). */
    public Map GetApplicationStrings(Map keys) {
        Context context = BA.applicationContext;
        for (int i = 0; i < keys.getSize(); i++) {
            String key = String.valueOf(keys.GetKeyAt(i));
            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            keys.Put(key, id == 0 ? "" : context.getString(id));
        }
        return keys;
    }
}
