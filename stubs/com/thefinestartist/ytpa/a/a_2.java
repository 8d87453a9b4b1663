// Stand-in for the YouTube player activity's Orientation.
package com.thefinestartist.ytpa.a;

public enum a_2 {
    /** Starts the player in landscape. */
    AUTO_START_WITH_LANDSCAPE
}
