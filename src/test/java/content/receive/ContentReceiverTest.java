/*
 * Robolectric tests for ContentReceiver.onReceive with an EditText and a ContentInfoCompat. Each
 * case sets "hello world" with a chosen selection, receives a text clip, and checks the text or
 * spans and the return value: null when the payload was used, the payload itself when left alone.
 */
package content.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.EditText;

import content.ContentInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentReceiverTest {
    private static EditText field(int selectionStart, int selectionEnd) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText("hello world");
        // A start greater than end gives a backwards selection, which the second test relies on.
        editText.setSelection(selectionStart, selectionEnd);
        return editText;
    }

    private static ContentInfoCompat payload(int source, int flags, CharSequence... texts) {
        // texts[0] becomes the first item, so at least one text is needed; empty varargs throws
        // ArrayIndexOutOfBoundsException.
        ClipData clip = new ClipData(new ClipDescription("clip", new String[] {"text/plain"}), new ClipData.Item(texts[0]));
        for (int i = 1; i < texts.length; i++) {
            clip.addItem(new ClipData.Item(texts[i]));
        }
        return new ContentInfoCompat(clip, source, flags);
    }

    @Test
    public void pastesItemsOverTheSelection() {
        EditText editText = field(6, 11);
        assertNull(ContentReceiver.onReceive(editText, payload(1, 0, "A", "B")));
        // Selection 6..11 covers "world", so both items, joined by a newline, replace it: "hello "
        // + "A\nB".
        assertEquals("hello A\nB", editText.getText().toString());
    }

    @Test
    public void followsSelectionDirectionFlagsAndSource() {
        EditText backwards = field(11, 6);
        ContentReceiver.onReceive(backwards, payload(1, 0, "A"));
        // The reversed range 11..6 is replaced just like 6..11.
        assertEquals("hello A", backwards.getText().toString());

        SpannableString styled = new SpannableString("bold");
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, 0);
        EditText plain = field(0, 0);
        ContentReceiver.onReceive(plain, payload(1, 1, styled));
        // Flag 1 drops the bold StyleSpan; flag 0 in the next case keeps it.
        assertEquals(0, plain.getText().getSpans(0, 4, StyleSpan.class).length);
        EditText kept = field(0, 0);
        ContentReceiver.onReceive(kept, payload(1, 0, styled));
        assertEquals(1, kept.getText().getSpans(0, 4, StyleSpan.class).length);

        EditText untouched = field(0, 5);
        ContentInfoCompat fromSourceTwo = payload(2, 0, "A");
        // Source 2 comes back as the same object, and the text stays unchanged.
        assertSame(fromSourceTwo, ContentReceiver.onReceive(untouched, fromSourceTwo));
        assertEquals("hello world", untouched.getText().toString());
    }
}
