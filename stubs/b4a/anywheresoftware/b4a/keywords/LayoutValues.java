// Stand-in for the B4A runtime's LayoutValues: the size and scale of the screen.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;
}
