/*
 * Answers method-channel calls that save bytes to device storage, with the constructor's mode
 * picking one of two call sets. Mode 0 handles saveImageBytes by passing the image bytes and an
 * album name to GalleryImageSaver. Any other mode handles copyFile and writeBytes, which hand a
 * file name, subdirectory and bytes to DownloadsExporter, and getDefaultDirectory, which returns
 * the public Downloads path. Each call trims its string arguments, checks them and answers on the
 * result callback with success, an error code or notImplemented. Exceptions raised inside a branch
 * become an error whose code names that branch.
 */
package gallery.export;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Environment;

import com.solicide.copath.MainActivity;

import gallery.DownloadsExporter;
import gallery.GalleryImageSaver;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResultCallback;

import java.io.File;

public final class FileExportHandler implements MethodCallHandler {
    /**
     * 0 selects the gallery call set, and every other value selects the downloads set handled by
     * the default branch.
     */
    public final int mode;
    public final MainActivity activity;

    public FileExportHandler(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResultCallback result) {
        // Scratch holders for trimmed argument values, reused across the branches before each
        // value is turned into a String.
        CharSequence trimmedSourcePath;
        CharSequence trimmedSubDirectory;
        CharSequence trimmedAlbumName;
        CharSequence trimmedFileName;
        switch (this.mode) {
            case 0:
                // This check runs outside the try, so a null call throws to the caller instead of
                // becoming an error result.
                Intrinsics.checkNotNullParameter(call, "call");
                try {
                    if (Intrinsics.areEqual(call.method, "saveImageBytes")) {
                        // A missing argument gives null, which fails the validation below; an
                        // argument of another type throws ClassCastException, which is reported as
                        // gallery_save_failed.
                        byte[] bytes = (byte[]) call.argument("bytes");
                        String fileNameArgument = (String) call.argument("fileName");
                        if (fileNameArgument != null) {
                            trimmedFileName = StringsKt.trim(fileNameArgument);
                        } else {
                            trimmedFileName = null;
                        }
                        // A padded name is trimmed, so " a.png " becomes "a.png", and a missing
                        // name becomes "", which is rejected below.
                        String fileName = trimmedFileName != null ? trimmedFileName.toString() : null;
                        if (fileName == null) {
                            fileName = "";
                        }
                        String albumNameArgument = (String) call.argument("albumName");
                        if (albumNameArgument != null) {
                            trimmedAlbumName = StringsKt.trim(albumNameArgument);
                        } else {
                            trimmedAlbumName = null;
                        }
                        String albumName = trimmedAlbumName != null ? trimmedAlbumName.toString() : null;
                        // A missing or blank album falls back to a fixed default name; "  " trims
                        // to "" and takes the default, so the album never causes a rejection.
                        String album = albumName == null || albumName.length() == 0 ? "同旅" : albumName;
                        // An empty byte array is rejected here, unlike in writeBytes.
                        if (bytes == null || bytes.length == 0 || fileName.length() == 0) {
                            result.error("invalid_args", "bytes/fileName 无效", null);
                        } else {
                            String saved = GalleryImageSaver.saveImage(this.activity, fileName, album, bytes);
                            // Whatever string saveImage returns is passed back unchanged.
                            result.success(saved);
                        }
                    } else {
                        result.notImplemented();
                    }
                } catch (Exception e) {
                    // Covers cast failures and any exception from saveImage; the message passed on
                    // may be null.
                    result.error("gallery_save_failed", e.getMessage(), null);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                try {
                    String methodName = call.method;
                    if (methodName != null) {
                        // Dispatch on the method name's hash code before comparing the full name.
                        int hashCode = methodName.hashCode();
                        // A hash match alone is not enough: equals confirms the name, and a name
                        // that matches a hash but not the string falls through to notImplemented.
                        if (hashCode != -662729780) {
                            if (hashCode != -630372190) {
                                if (hashCode == -506374511 && methodName.equals("copyFile")) {
                                    String sourcePathArgument = (String) call.argument("sourcePath");
                                    if (sourcePathArgument != null) {
                                        trimmedSourcePath = StringsKt.trim(sourcePathArgument);
                                    } else {
                                        trimmedSourcePath = null;
                                    }
                                    String sourcePath = trimmedSourcePath != null ? trimmedSourcePath.toString() : null;
                                    if (sourcePath == null) {
                                        sourcePath = "";
                                    }
                                    String fileNameArgument = (String) call.argument("fileName");
                                    if (fileNameArgument != null) {
                                        trimmedFileName = StringsKt.trim(fileNameArgument);
                                    } else {
                                        trimmedFileName = null;
                                    }
                                    String fileName = trimmedFileName != null ? trimmedFileName.toString() : null;
                                    if (fileName == null) {
                                        fileName = "";
                                    }
                                    String subDirectoryArgument = (String) call.argument("subDirectory");
                                    if (subDirectoryArgument != null) {
                                        trimmedSubDirectory = StringsKt.trim(subDirectoryArgument);
                                    } else {
                                        trimmedSubDirectory = null;
                                    }
                                    // A missing subdirectory becomes "" and is not validated, so
                                    // only the source path and the file name are required.
                                    String subDirectory = trimmedSubDirectory != null ? trimmedSubDirectory.toString() : "";
                                    if (sourcePath.length() == 0 || fileName.length() == 0) {
                                        result.error("invalid_args", "sourcePath/fileName 无效", null);
                                    } else {
                                        File file = new File(sourcePath);
                                        // isFile is false both for directories and for missing
                                        // paths, and both cases answer not_found with the path as
                                        // given.
                                        if (!file.isFile()) {
                                            result.error("not_found", "源文件不存在：" + sourcePath, null);
                                        } else {
                                            // The whole source file is read into one byte array
                                            // before export.
                                            byte[] fileBytes = FilesKt.readBytes(file);
                                            result.success(DownloadsExporter.export(this.activity, fileName, subDirectory, fileBytes));
                                        }
                                    }
                                    // Each handled method returns here so that control does not
                                    // reach the notImplemented call after the dispatch.
                                    return;
                                }
                            } else if (methodName.equals("getDefaultDirectory")) {
                                // The Downloads path is reported without checking that the
                                // directory exists.
                                String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                                // A null path throws here and is reported as
                                // downloads_export_failed.
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                result.success(absolutePath);
                                return;
                            }
                        } else if (methodName.equals("writeBytes")) {
                            String fileNameArgument = (String) call.argument("fileName");
                            if (fileNameArgument != null) {
                                trimmedFileName = StringsKt.trim(fileNameArgument);
                            } else {
                                trimmedFileName = null;
                            }
                            String fileName = trimmedFileName != null ? trimmedFileName.toString() : null;
                            if (fileName == null) {
                                fileName = "";
                            }
                            String subDirectoryArgument = (String) call.argument("subDirectory");
                            if (subDirectoryArgument != null) {
                                trimmedSubDirectory = StringsKt.trim(subDirectoryArgument);
                            } else {
                                trimmedSubDirectory = null;
                            }
                            String subDirectory = trimmedSubDirectory != null ? trimmedSubDirectory.toString() : null;
                            if (subDirectory == null) {
                                subDirectory = "";
                            }
                            byte[] bytes = (byte[]) call.argument("bytes");
                            // A zero-length byte array passes this check, so an empty file can be
                            // exported; only null bytes or an empty name are rejected.
                            if (fileName.length() == 0 || bytes == null) {
                                result.error("invalid_args", "fileName/bytes 无效", null);
                            } else {
                                result.success(DownloadsExporter.export(this.activity, fileName, subDirectory, bytes));
                            }
                            return;
                        }
                    }
                    // Reached for a null method name, for an unmatched hash, or for a hash match
                    // whose equals check fails.
                    result.notImplemented();
                    return;
                } catch (Exception e) {
                    // Covers cast failures, read errors and any exception from the export or from
                    // the Downloads lookup.
                    result.error("downloads_export_failed", e.getMessage(), null);
                    return;
                }
        }
    }
}
