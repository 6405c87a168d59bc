/*
 * Inserts a received clip's text into a TextView's editable content and returns null, except that
 * input-method payloads come back unchanged. The first clip item that yields text replaces the
 * current selection, and each later one is appended at the cursor after a newline.
 */
package content.receive;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import content.ContentInfoCompat;
import content.ContentInfoImpl;

public final class ContentReceiver {
    public static ContentInfoCompat onReceive(View view, ContentInfoCompat contentInfoCompat) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + contentInfoCompat);
        }
        ContentInfoImpl contentInfoImpl = contentInfoCompat.compat;
        // Payloads from the input method are handed back unconsumed.
        if (contentInfoImpl.getSource() == ContentInfo.SOURCE_INPUT_METHOD) {
            return contentInfoCompat;
        }
        ClipData clipData = contentInfoImpl.getClip();
        int flags = contentInfoImpl.getFlags();
        // The view must be a TextView with Editable text, or these casts throw ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replacedSelection = false;
        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            CharSequence text;
            // FLAG_CONVERT_TO_PLAIN_TEXT asks for plain text, so styled results are flattened to a
            // String and their spans are dropped.
            if ((flags & ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT) != 0) {
                text = item.coerceToText(context);
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = item.coerceToStyledText(context);
            }
            // Items that yield no text are skipped and don't count as the first, so the first item
            // that does yield text is still the one that replaces the selection.
            if (text != null) {
                if (!replacedSelection) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Bounds may be reversed, or -1 when nothing is selected: start 7 and end 3
                    // give 3..7, and -1, -1 gives 0..0.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, text);
                    replacedSelection = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    // The end is read afresh after the newline goes in, so the item lands after
                    // the newline.
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        // Null is returned even when no item gave any text.
        return null;
    }
}
