// Stand-in for the B4A runtime's CompoundButtonWrapper: check boxes and radio buttons raise
// <eventName>_checkedchange(checked); checking a radio button unchecks the others of its panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setOnCheckedChangeListener((button, checked) -> {
            if (checked && button instanceof RadioButton) {
                ViewGroup parent = (ViewGroup) button.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View other = parent.getChildAt(i);
                    if (other != button && other instanceof RadioButton)
                        ((RadioButton) other).setChecked(false);
                }
            }
            ba.raiseEvent(button, eventName + "_checkedchange", checked);
        });
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        public void Initialize(BA ba, String eventName) {
            initialize(ba, eventName, new CheckBox(ba.context));
        }
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        public void Initialize(BA ba, String eventName) {
            initialize(ba, eventName, new RadioButton(ba.context));
        }
    }
}
