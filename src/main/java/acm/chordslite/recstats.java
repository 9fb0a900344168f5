package acm.chordslite;

public class recstats {
    public static Class<?> getObject() {
		return recstats.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
