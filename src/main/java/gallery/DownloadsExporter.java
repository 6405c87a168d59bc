/*
 * Resolves the public Downloads directory, appends the sub-directory and delegates to
 * GalleryImageSaver.write for folder creation, writing and the media scan.
 */
package gallery;

import android.os.Environment;

import com.solicide.copath.MainActivity;

import java.io.File;
import java.io.IOException;

/**
 * Exports files into the public Downloads folder.
 */
public final class DownloadsExporter {
    // An empty subDirectory is Downloads itself.
    public static String export(MainActivity activity, String fileName, String subDirectory, byte[] bytes) throws IOException {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // IOException from write reaches the caller; if the sub-directory name is taken by a plain
        // file, opening the stream fails.
        return GalleryImageSaver.write(activity, new File(downloads, subDirectory), fileName, bytes);
    }
}
