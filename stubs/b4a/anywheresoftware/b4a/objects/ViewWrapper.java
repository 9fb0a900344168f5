// Stand-in for the B4A runtime's ViewWrapper: the base of the view types. A view's place and size are its
// BALayout.LayoutParams; its events run the subs <eventName>_<event> of the module whose BA it was given.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    protected void initialize(BA ba, String eventName, T view) {
        setObject(view);
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    /** Gives the view its events; views loaded from a layout come here with their name as event name. */
    public void innerInitialize(final BA ba, final String eventName) {
        if (getObject().getTag() == null)
            getObject().setTag("");
        if (ba.subExists(eventName + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
    }

    private ViewGroup.LayoutParams params() {
        return getObject().getLayoutParams();
    }

    public int getLeft() {
        return params() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) params()).left : getObject().getLeft();
    }

    public void setLeft(int left) {
        ((BALayout.LayoutParams) params()).left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) params()).top : getObject().getTop();
    }

    public void setTop(int top) {
        ((BALayout.LayoutParams) params()).top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return params() == null ? getObject().getWidth() : params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return params() == null ? getObject().getHeight() : params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    /** Removes the view from its parent. */
    public void RemoveView() {
        ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
