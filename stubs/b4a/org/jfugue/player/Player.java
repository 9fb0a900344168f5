// Stand-in for JFugue's Player, the sound device (there is no MIDI output here): it keeps the last music
// string it was asked to play, and whether that was stopped, so that a run or a test can show it.
package org.jfugue.player;

import org.jfugue.pattern.Pattern;

public class Player {
    public static String lastPlayed;
    public static boolean stopped;
    private static boolean playing;

    public void play(Pattern pattern) {
        lastPlayed = pattern.toString();
        stopped = false;
        playing = true;
    }

    /** Stops what is playing; does nothing when nothing plays. */
    public void stop() {
        if (playing)
            stopped = true;
        playing = false;
    }
}
