package content.receive;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import content.ContentInfoCompat;
import content.ContentInfoImpl;

public final class ContentReceiver {
    /**
     * Inserts every clip item into the view's text and returns null once it gets past the source
     * check, even when no item could be turned into text.
     */
    public static ContentInfoCompat onReceive(View view, ContentInfoCompat contentInfoCompat) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + contentInfoCompat);
        }
        ContentInfoImpl contentInfoImpl = contentInfoCompat.compat;
        // Payloads from source 2 are handed back unconsumed.
        if (contentInfoImpl.getSource() == 2) {
            return contentInfoCompat;
        }
        ClipData clipData = contentInfoImpl.getClip();
        int authIcon = contentInfoImpl.getFlags();
        TextView textView = (TextView) view;
        Editable authPassword = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean result = false;
        for (int password = 0; password < clipData.getItemCount(); password++) {
            ClipData.Item channelAdapter = clipData.getItemAt(password);
            CharSequence idMapper;
            // Flag bit 1 asks for plain text, so styled results are flattened to a String and
            // their spans are dropped.
            if ((authIcon & 1) != 0) {
                idMapper = channelAdapter.coerceToText(context);
                if (idMapper instanceof Spanned) {
                    idMapper = idMapper.toString();
                }
            } else {
                idMapper = channelAdapter.coerceToStyledText(context);
            }
            if (idMapper != null) {
                // Only the first usable item replaces the selection. Each later one is added at
                // the cursor after a newline.
                if (!result) {
                    int authNotificationListener = Selection.getSelectionStart(authPassword);
                    int authController = Selection.getSelectionEnd(authPassword);
                    // A missing selection reads as -1, so both ends are clamped to 0. Taking min
                    // and max handles a backwards selection: start 5, end 2 replaces 2..5.
                    int authCallChannel = Math.max(0, Math.min(authNotificationListener, authController));
                    int authEventChannel = Math.max(0, Math.max(authNotificationListener, authController));
                    // The cursor is parked at the end of the replaced range so it follows the
                    // inserted text.
                    Selection.setSelection(authPassword, authEventChannel);
                    authPassword.replace(authCallChannel, authEventChannel, idMapper);
                    result = true;
                } else {
                    authPassword.insert(Selection.getSelectionEnd(authPassword), "\n");
                    authPassword.insert(Selection.getSelectionEnd(authPassword), idMapper);
                }
            }
        }
        return null;
    }
}
