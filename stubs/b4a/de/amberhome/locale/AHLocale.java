// Stand-in for the B4A AHLocale library (amberhome): the device's locale.
package de.amberhome.locale;

import java.util.Locale;

public class AHLocale {
    private Locale locale;

    public void Initialize() {
        locale = Locale.getDefault();
    }

    public String getLanguage() {
        return locale.getLanguage();
    }
}
