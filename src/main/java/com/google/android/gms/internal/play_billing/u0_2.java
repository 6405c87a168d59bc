package com.google.android.gms.internal.play_billing;

import android.os.Environment;

import com.solicide.copath.MainActivity;

import gallery.GalleryImageSaver;

import java.io.File;
import java.io.IOException;

/**
 * The app's file helpers for exports to the public Downloads folder.
 */
public final class u0_2 {
    // An empty subDirectory is Downloads itself.
    public static String O(MainActivity activity, String fileName, String subDirectory, byte[] bytes) throws IOException {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return GalleryImageSaver.write(activity, new File(downloads, subDirectory), fileName, bytes);
    }
}
