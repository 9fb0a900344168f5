// Stand-in for the B4A runtime's SpinnerWrapper: a Spinner of strings; choosing an item raises
// <eventName>_itemclick(position, value), setting the index from code raises nothing.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    public static class B4ASpinner extends Spinner {
        BA ba;
        String eventName;
        boolean fromCode;
        int textColor = 0xFF000000;
        float textSize = 16;
        final ArrayAdapter<String> adapter;

        public B4ASpinner(Context context, AttributeSet attrs) {
            super(context, attrs);
            adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView tv = (TextView) super.getView(position, convertView, parent);
                    tv.setTextColor(textColor);
                    tv.setTextSize(textSize);
                    return tv;
                }
            };
            setAdapter(adapter);
        }

        @Override
        public void setSelection(int position) {
            super.setSelection(position);
            if (!fromCode && ba != null)
                ba.raiseEvent(this, eventName + "_itemclick", position, adapter.getItem(position));
        }
    }

    @Override
    public void innerInitialize(BA ba, String eventName) {
        getObject().ba = ba;
        getObject().eventName = eventName;
        if (getObject().getTag() == null)
            getObject().setTag("");
    }

    public void Clear() {
        getObject().adapter.clear();
    }

    public void Add(String item) {
        getObject().adapter.add(item);
    }

    public void AddAll(List items) {
        for (int i = 0; i < items.getSize(); i++)
            Add(BA.ObjectToString(items.Get(i)));
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        getObject().fromCode = true;
        getObject().setSelection(index);
        getObject().fromCode = false;
    }

    public String getSelectedItem() {
        int index = getSelectedIndex();
        return index < 0 ? "" : getObject().adapter.getItem(index);
    }

    public void setTextColor(int color) {
        getObject().textColor = color;
        getObject().adapter.notifyDataSetChanged();
    }

    public void setTextSize(float size) {
        getObject().textSize = size;
        getObject().adapter.notifyDataSetChanged();
    }
}
