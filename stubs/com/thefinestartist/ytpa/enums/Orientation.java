// Stand-in for the YouTube player activity's Orientation.
package com.thefinestartist.ytpa.enums;

public enum Orientation {
    /** Starts the player in landscape. */
    AUTO_START_WITH_LANDSCAPE
}
