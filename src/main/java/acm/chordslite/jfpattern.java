/*
 * Wraps an org.jfugue.pattern.Pattern instance, reached by reflection through the JavaObject _jo,
 * as a B4A class. _initialize must run first: it sets up the BA context, runs _class_globals to
 * set the class name and an empty JavaObject, and then creates the Pattern. The add methods then
 * append strings or other wrapped producers. _getobject hands out the raw Pattern, so one instance
 * can itself be added to another.
 */
package acm.chordslite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class jfpattern extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table shared by all instances; the first instance loads it from the class and later
     * ones reuse it.
     */
    private static HashMap<String, Method> htSubs;
public Common __c = null;
public String _classname = "";
public JavaObject _jo = null;
public main _main = null;
public activite _activite = null;
public fc _fc = null;
public starter _starter = null;
public reconnaitre _reconnaitre = null;
public exercices _exercices = null;
public recoptions _recoptions = null;
public optionsgen _optionsgen = null;
public fm _fm = null;
public recstats _recstats = null;
public entrainement _entrainement = null;
public fm2 _fm2 = null;
public stats _stats = null;
public nomsinstruments _nomsinstruments = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "acm.chordslite.jfpattern");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called directly by reflection; otherwise it is raised as
        // an event. Either way, _jo exists before _initialize uses it.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", jfpattern.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Asks the producer for its inner object through _getobject, puts that object in a one-element
 * array typed by its runtime class, and passes the array to add. Any failure is logged and
 * swallowed.
 */
public String  _addproducer(Object _producer) throws Exception{
JavaObject _arr = null;
Object _obj = null;
try { 
_arr = new JavaObject();
_obj = _getwrappedobject((JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _producer))).getObject();
_arr.InitializeArray(__c.GetType(_obj),new Object[]{_obj});
_jo.RunMethod("add",new Object[]{(Object)(_arr.getObject())});
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
__c.Log("Invalid type passed to AddProducer "+BA.ObjectToString(__c.GetType(_producer)));
 };
return "";
}
public String  _addproducers(Object _producers) throws Exception{
JavaObject _arr = null;
Object[] _objs = null;
int _i = 0;
_arr = new JavaObject();
try { 
_objs = new Object[((Object[])(_producers)).length];
{
final int step2 = 1;
final int limit2 = (int) (_objs.length-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_objs[_i] = _getwrappedobject((JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((Object[])(_producers))[_i]))).getObject();
 }
};
// The array type comes from the first element, so an empty array throws here and ends in the log
// message below.
_arr.InitializeArray(__c.GetType(_objs[(int) (0)]),_objs);
_jo.RunMethod("add",new Object[]{(Object)(_arr.getObject())});
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
__c.Log("Invalid type passed to AddProducer "+BA.ObjectToString(__c.GetType(_producers)));
 };
return "";
}
public String  _addstring(String _pattern) throws Exception{
_jo.RunMethod("add",new Object[]{(Object)(_pattern)});
return "";
}
public String  _class_globals() throws Exception{
_classname = "org.jfugue.pattern.Pattern";
_jo = new JavaObject();
return "";
}
public Object  _getobject() throws Exception{
return _jo.getObject();
}
public JavaObject  _getobjectjo() throws Exception{
return _jo;
}
public JavaObject  _getwrappedobject(JavaObject _jo) throws Exception{
// B4A class instances hand out their wrapped object through _getobject
return (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("_getobject",(Object[])(__c.Null))));
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_jo.InitializeNewInstance(_classname,(Object[])(__c.Null));
return "";
}
public String  _repeat(int _times) throws Exception{
_jo.RunMethod("repeat",new Object[]{(Object)(_times)});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
