package acm.chordslite;

public class recoptions {
    public static Class<?> getObject() {
		return recoptions.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
