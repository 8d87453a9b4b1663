// Stand-in for RxImagePicker: takes a photo through the camera intent from a headless fragment.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxImagePicker extends Fragment {
    private static final String TAG = "RxImagePicker";
    private PublishSubject<Uri> picked;
    private Uri output;

    /** The fragment of the activity, added on first use. */
    public static RxImagePicker with(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        RxImagePicker fragment = (RxImagePicker) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxImagePicker();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Emits the Uri of the new image in MediaStore once the camera app returns OK; a cancel completes empty. */
    public Observable<Uri> requestImage(Sources source) {
        picked = PublishSubject.create();
        output = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        startActivityForResult(new Intent(source.action).putExtra(MediaStore.EXTRA_OUTPUT, output), source.ordinal());
        return picked;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            picked.onNext(output);
        }
        picked.onComplete();
    }
}
