// Replacement for JFugue's Pattern (not served by Maven Central): a music string built token by token.
package org.jfugue.pattern;

public class Pattern {
    private final StringBuilder music = new StringBuilder();

    /** Adds the tokens of s at the end, one space between tokens. */
    public Pattern add(String s) {
        String tokens = s.trim();
        if (!tokens.isEmpty())
            music.append(music.length() == 0 ? "" : " ").append(tokens);
        return this;
    }

    @Override
    public String toString() {
        return music.toString();
    }
}
