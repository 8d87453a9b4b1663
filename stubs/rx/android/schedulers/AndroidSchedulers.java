// Stand-in for RxAndroid's schedulers.
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    });

    /** Runs work on the main Looper through a Handler. */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
