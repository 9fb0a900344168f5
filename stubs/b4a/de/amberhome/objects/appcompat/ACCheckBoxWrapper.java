// Stand-in for the B4A AppCompat library's check box (amberhome): a plain CheckBox here.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACCheckBoxWrapper extends CompoundButtonWrapper.CheckBoxWrapper {
}
