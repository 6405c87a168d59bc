/*
 * Robolectric tests for CallbackDispatcher, whose constructor int picks what invoke does with its
 * single argument: recognise temporary image file names, select the image-picker plugin entry,
 * answer fixed predicates on Resources, or log billing handler failures. Each test checks invoke's
 * return value and, for billing, the log.
 */
package gallery.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import billing.PurchaseResult;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import picker.ImagePickerTarget;

import plugin.PluginEntry;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    @Test
    public void tellsTemporaryImageFilesByName() {
        CallbackDispatcher temporary = new CallbackDispatcher(0);
        for (String name : new String[] {"image_picker1.jpg", "image_cropper_x.png", "flutter_image_picker.jpg", "scaled_42.jpg", "co_path_1.png"}) {
            // The name is the assertion message, so a failing pattern is reported by name.
            assertEquals(name, Boolean.TRUE, temporary.invoke(name));
        }
        assertEquals(Boolean.FALSE, temporary.invoke("photo.jpg"));
        // A null name throws NullPointerException instead of returning false.
        assertThrows(NullPointerException.class, () -> temporary.invoke(null));
    }

    @Test
    public void picksTheImagePickerEntry() {
        CallbackDispatcher picker = new CallbackDispatcher(1);
        ImagePickerTarget target = new ImagePickerTarget();
        assertSame(target, picker.invoke(target));
        // Any other PluginEntry, and null, give null rather than throwing.
        assertNull(picker.invoke(new PluginEntry() {}));
        assertNull(picker.invoke(null));
    }

    @Test
    public void answersTheResourcePredicates() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Kind 2 answers FALSE and kind 3 TRUE for the same application Resources.
        assertEquals(Boolean.FALSE, new CallbackDispatcher(2).invoke(resources));
        assertEquals(Boolean.TRUE, new CallbackDispatcher(3).invoke(resources));
    }

    @Test
    public void logsBillingHandlerFailuresOnly() {
        String[] handlers = {"userSelectedalternativeBilling", "onBillingServiceDisconnected", "onPurchaseUpdated"};
        int[] kinds = {4, 5, 9};
        for (int i = 0; i < kinds.length; i++) {
            CallbackDispatcher billing = new CallbackDispatcher(kinds[i]);
            assertSame(Unit.INSTANCE, billing.invoke(new PurchaseResult(null)));
            assertSame(Unit.INSTANCE, billing.invoke(new PurchaseResult(new IllegalStateException("boom"))));
            // The log accumulates across the loop, so after kind index i the tag holds i+1
            // entries: the null-failure result adds nothing, and each failure adds one.
            assertEquals(i + 1, ShadowLog.getLogsForTag("IN_APP_PURCHASE").size());
            String logged = ShadowLog.getLogsForTag("IN_APP_PURCHASE").get(i).msg;
            // Kind 4 logs as userSelectedalternativeBilling, 5 as onBillingServiceDisconnected, 9
            // as onPurchaseUpdated, and the message ends with the failure's own message.
            assertTrue(logged, logged.startsWith(handlers[i] + " handler error: ") && logged.endsWith("boom"));
        }
    }
}
