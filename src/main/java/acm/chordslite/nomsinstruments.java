package acm.chordslite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class nomsinstruments {
public static String  _process_globals() throws Exception{
return "";
}
public static Map  _listenomsfrancais(BA _ba) throws Exception{
Map _ma = new Map();
_ma.Initialize();
return _ma;
}
public static Map  _listenomsanglais(BA _ba) throws Exception{
Map _ma = new Map();
_ma.Initialize();
return _ma;
}
}
