// Stand-in for RxPermissions: runtime permission checks and requests through a headless fragment.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class RxPermissions extends Fragment {
    private static final String TAG = "RxPermissions";
    private final Map<String, PublishSubject<Boolean>> pending = new HashMap<>();

    /** The fragment of the context's activity, added on first use. */
    public static RxPermissions getInstance(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        FragmentManager manager = ((Activity) context).getFragmentManager();
        RxPermissions fragment = (RxPermissions) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissions();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Emits true once all permissions are granted, false when one is denied; asks for those not granted yet. */
    public Observable<Boolean> request(String... permissions) {
        List<Observable<Boolean>> results = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            if (getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                results.add(Observable.just(true));
                continue;
            }
            PublishSubject<Boolean> result = pending.get(permission);
            if (result == null) {
                result = PublishSubject.create();
                pending.put(permission, result);
                asked.add(permission);
            }
            results.add(result);
        }
        if (!asked.isEmpty()) {
            requestPermissions(asked.toArray(new String[0]), 1);
        }
        return Observable.merge(results).all(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean granted) {
                return granted;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Boolean> result = pending.remove(permissions[i]);
            if (result != null) {
                result.onNext(grantResults[i] == PackageManager.PERMISSION_GRANTED);
                result.onCompleted();
            }
        }
    }
}
