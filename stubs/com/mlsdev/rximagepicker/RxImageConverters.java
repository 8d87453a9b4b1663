// Stand-in for RxImagePicker's converters.
package com.mlsdev.rximagepicker;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxImageConverters {
    /** Copies the content at the Uri into the file and emits the file. */
    public static Observable<File> uriToFile(final Context context, final Uri uri, final File file) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                file.getParentFile().mkdirs();
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                return file;
            }
        });
    }
}
