// Stand-in for the B4A Reflection library (agraham): static fields and methods reached by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object GetStaticField(String className, String fieldName) throws Exception {
        return Class.forName(className).getField(fieldName).get(null);
    }

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String methodName) throws Exception {
        return Target.getClass().getMethod(methodName).invoke(Target);
    }

    /** Runs a method of one argument, given as a string and converted to argType ("java.lang.int" is int). */
    public Object RunMethod2(String methodName, String arg, String argType) throws Exception {
        if (argType.equals("java.lang.int"))
            return Target.getClass().getMethod(methodName, int.class).invoke(Target, Integer.parseInt(arg));
        return Target.getClass().getMethod(methodName, Class.forName(argType)).invoke(Target, arg);
    }
}
