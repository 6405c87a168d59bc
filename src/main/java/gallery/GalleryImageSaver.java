/*
 * Writes a byte array to a file under a public shared-storage folder and returns its absolute
 * path; saveImage targets a Pictures album, and DownloadsExporter reuses write.
 */
package gallery;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.solicide.copath.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves images into an album under the public Pictures folder.
 */
public final class GalleryImageSaver {
    public static String saveImage(MainActivity activity, String fileName, String album, byte[] bytes) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return write(activity, new File(pictures, album), fileName, bytes);
    }

    /**
     * Writes the bytes to folder/fileName, creating the folder, has the media scanner index the
     * file and returns its absolute path.
     */
    public static String write(Context context, File folder, String fileName, byte[] bytes) throws IOException {
        // The result of mkdirs is ignored, so a folder that cannot be made only fails when the
        // stream opens, as FileNotFoundException.
        folder.mkdirs();
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        String path = file.getAbsolutePath();
        // scanFile is asynchronous and has no callback, so the path returns before indexing
        // finishes.
        MediaScannerConnection.scanFile(context, new String[] {path}, null, null);
        return path;
    }
}
