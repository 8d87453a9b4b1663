// Stand-in for the crash reporting kit (Crashlytics).
package com.b.a;

public class a_2 {
}
