// Stand-in for the B4A runtime's AbsObjectWrapper: every B4A type wraps one object; two wrappers are
// equal when they wrap the same object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public Object getObjectOrNull() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    @SuppressWarnings("unchecked")
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W target, Object o) {
        ((AbsObjectWrapper<Object>) target).setObject(o);
        return target;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) o).object == object;
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }
}
