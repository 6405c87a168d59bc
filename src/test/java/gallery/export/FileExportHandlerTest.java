/*
 * Robolectric tests that reach FileExportHandler through the MethodChannel registry as the Dart
 * side would: starting MainActivity registers both handlers, then each test calls a method with an
 * arguments map and inspects the MethodResult. Saves are checked for returned path, bytes and a
 * requested media scan; failures by error code.
 */
package gallery.export;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import channel.MethodChannel;

import com.solicide.copath.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import reply.MethodResult;

@RunWith(RobolectricTestRunner.class)
public class FileExportHandlerTest {
    private static final String GALLERY = "com.solicide.copath/gallery";
    private static final String DOWNLOADS = "com.solicide.copath/downloads";
    private static final byte[] BYTES = {1, 2, 3};

    @Before
    public void start() {
        // setup runs onCreate, which registers the channels; without it MethodChannel.call finds
        // no handler and throws NullPointerException.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Keys and values alternate; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static File folder(String type, String child) {
        return new File(Environment.getExternalStoragePublicDirectory(type), child);
    }

    private static void assertSaved(File file, MethodResult result) throws Exception {
        assertEquals(file.getAbsolutePath(), result.value);
        assertArrayEquals(BYTES, Files.readAllBytes(file.toPath()));
        // Robolectric records each scanFile path, so this proves a scan was requested.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
    }

    @Test
    public void savesImageBytesIntoTheDefaultOrGivenAlbum() throws Exception {
        MethodResult saved = MethodChannel.call(GALLERY, "saveImageBytes", args("bytes", BYTES, "fileName", " a.png "));
        // Without albumName the album is 同旅, and the spaces around " a.png " are trimmed.
        assertSaved(folder(Environment.DIRECTORY_PICTURES, "同旅/a.png"), saved);
        // albumName is trimmed as well, so " trip " names the folder trip.
        saved = MethodChannel.call(GALLERY, "saveImageBytes", args("bytes", BYTES, "fileName", "b.png", "albumName", " trip "));
        assertSaved(folder(Environment.DIRECTORY_PICTURES, "trip/b.png"), saved);
    }

    @Test
    public void galleryAnswersBadArgumentsFailuresAndOtherMethods() throws Exception {
        // Empty bytes count as invalid arguments.
        MethodResult result = MethodChannel.call(GALLERY, "saveImageBytes", args("bytes", new byte[0], "fileName", "a.png"));
        assertEquals("invalid_args", result.errorCode);
        folder(Environment.DIRECTORY_PICTURES, "").mkdirs();
        // A plain file named taken blocks the album folder, so the write fails as
        // gallery_save_failed.
        folder(Environment.DIRECTORY_PICTURES, "taken").createNewFile();
        result = MethodChannel.call(GALLERY, "saveImageBytes", args("bytes", BYTES, "fileName", "a.png", "albumName", "taken"));
        assertEquals("gallery_save_failed", result.errorCode);
        // The gallery channel answers other methods, here writeBytes, with notImplemented.
        assertTrue(MethodChannel.call(GALLERY, "writeBytes", args()).notImplemented);
    }

    @Test
    public void writesBytesIntoDownloads() throws Exception {
        MethodResult written = MethodChannel.call(DOWNLOADS, "writeBytes", args("fileName", "a.bin", "subDirectory", "exports", "bytes", BYTES));
        assertSaved(folder(Environment.DIRECTORY_DOWNLOADS, "exports/a.bin"), written);
    }

    @Test
    public void copiesFileIntoDownloadsOrAnswersNotFound() throws Exception {
        File source = File.createTempFile("source", ".bin");
        Files.write(source.toPath(), BYTES);
        MethodResult copied = MethodChannel.call(DOWNLOADS, "copyFile", args("sourcePath", source.getPath(), "fileName", "copy.bin"));
        // Without subDirectory the copy lands directly in Downloads.
        assertSaved(folder(Environment.DIRECTORY_DOWNLOADS, "copy.bin"), copied);
        source.delete();
        MethodResult missing = MethodChannel.call(DOWNLOADS, "copyFile", args("sourcePath", source.getPath(), "fileName", "copy.bin"));
        // Once the source is deleted, the same call answers not_found.
        assertEquals("not_found", missing.errorCode);
    }

    @Test
    public void downloadsAnswersDefaultDirectoryFailuresAndOtherMethods() throws Exception {
        File downloads = folder(Environment.DIRECTORY_DOWNLOADS, "");
        // getDefaultDirectory accepts null arguments and returns the public Downloads path.
        assertEquals(downloads.getAbsolutePath(), MethodChannel.call(DOWNLOADS, "getDefaultDirectory", null).value);
        downloads.mkdirs();
        new File(downloads, "taken").createNewFile();
        MethodResult failed = MethodChannel.call(DOWNLOADS, "writeBytes", args("fileName", "a.bin", "subDirectory", "taken", "bytes", BYTES));
        // As on the gallery channel, a file named taken blocks the folder, here reported as
        // downloads_export_failed.
        assertEquals("downloads_export_failed", failed.errorCode);
        // saveImageBytes belongs only to the gallery channel.
        assertTrue(MethodChannel.call(DOWNLOADS, "saveImageBytes", args()).notImplemented);
    }
}
