// Stand-in for RxAndroid's AndroidSchedulers under its short name.
package rx.a.b;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class a_2 extends AndroidSchedulers {
    public static Scheduler a() {
        return mainThread();
    }
}
