// Stand-in for RxImagePicker's RxImageConverters under its short name.
package com.mlsdev.rximagepicker;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import io.reactivex.Observable;

public class b_2 extends RxImageConverters {
    public static Observable<File> a(Context context, Uri uri, File file) {
        return uriToFile(context, uri, file);
    }
}
