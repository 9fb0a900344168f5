/*
 * Wraps the player class named in _classname (the JFugue Player) through JavaObject reflection.
 * _initialize must come first: it raises class_globals, which sets the class name and a fresh
 * JavaObject, and then creates the instance. After that, _play hands the pattern's underlying
 * object to "play" and _stop calls "stop".
 */
package acm.chordslite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class jfugueplayer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the sub table is loaded from the class once and every later instance reuses it.
     */
    private static HashMap<String, Method> htSubs;
public String _classname = "";
public JavaObject _jo = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "acm.chordslite.jfugueplayer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
_classname = "org.jfugue.player.Player";
_jo = new JavaObject();
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_jo.InitializeNewInstance(_classname,null);
return "";
}
public String  _play(jfpattern _pattern) throws Exception{
_jo.RunMethod("play",new Object[]{_pattern._getobject()});
return "";
}
public String  _stop() throws Exception{
_jo.RunMethod("stop",null);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender, then reports SubNotFound for every name, so no sub is dispatched through
// this delegate.
return BA.SubDelegator.SubNotFound;
}
}
