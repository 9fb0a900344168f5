// Stand-in for the B4A StringFunctions library, whose member names came obfuscated in the generated code:
// _vvv6 = Left, _vvvv5 = Mid (1-based start), _vvvvvv6 = the n-th field of a text split on a separator.
package adr.stringfunctions;

public class stringfunctions {
    /** The first length characters of text. */
    public String _vvv6(String text, int length) {
        return text.substring(0, Math.max(0, Math.min(length, text.length())));
    }

    /** length characters of text from the 1-based position start. */
    public String _vvvv5(String text, int start, int length) {
        return text.substring(start - 1, Math.min(text.length(), start - 1 + length));
    }

    /** The 1-based n-th field of text split on separator (empty fields kept), or "" past the end. */
    public String _vvvvvv6(String text, String separator, int n) {
        String[] fields = text.split(java.util.regex.Pattern.quote(separator), -1);
        return n >= 1 && n <= fields.length ? fields[n - 1] : "";
    }
}
