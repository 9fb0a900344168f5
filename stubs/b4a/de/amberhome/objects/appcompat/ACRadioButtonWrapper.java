// Stand-in for the B4A AppCompat library's radio button (amberhome): a plain RadioButton here.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACRadioButtonWrapper extends CompoundButtonWrapper.RadioButtonWrapper {
}
