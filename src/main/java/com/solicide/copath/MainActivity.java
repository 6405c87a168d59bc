/*
 * On creation, registers two FileExportHandler instances with the activity, one under the gallery
 * channel with 0 and one under the Downloads channel with 1, so the int alone decides which
 * methods each channel answers.
 */
package com.solicide.copath;

import android.app.Activity;
import android.os.Bundle;

import channel.MethodChannel;

import gallery.export.FileExportHandler;

/**
 * The app's start: registers the gallery and Downloads channels that the Dart side calls.
 */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MethodChannel.register("com.solicide.copath/gallery", new FileExportHandler(this, 0));
        MethodChannel.register("com.solicide.copath/downloads", new FileExportHandler(this, 1));
    }
}
