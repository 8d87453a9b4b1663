// Stand-in for the crash reporting kit (Crashlytics).
package com.crashlytics.android;

/**
 * Empty in this stub: the real kit's static methods, such as logException and log, are absent.
 */
public class Crashlytics {
}
