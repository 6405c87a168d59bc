/*
 * Packs several unrelated one-argument callbacks into one Function1 class, whose invoke runs the
 * callback chosen by the constructor's kind. The callbacks cover name-prefix matching, narrowing
 * of plugin entries, fixed answers for Resources and logging of purchase failures. Each casts its
 * argument to the type it expects, so a wrong argument type throws ClassCastException.
 */
package gallery.export;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import picker.ImagePickerTarget;

import android.content.res.Resources;
import android.util.Log;

import billing.PurchaseResult;

import plugin.PluginEntry;

public final class CallbackDispatcher implements Function1<Object, Object> {
    /**
     * Values 0 to 5 pick a specific callback, and any other value falls to the purchase-update
     * logger in the default branch.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    // The kind selects which of the bundled callbacks runs.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                // The prefix tests are case-sensitive: "scaled_01.jpg" gives true, while
                // "Scaled_01.jpg" and "img_scaled.jpg" give false.
                return Boolean.valueOf(StringsKt.startsWith(name, "image_picker", false) || StringsKt.startsWith(name, "image_cropper_", false) || StringsKt.startsWith(name, "flutter_image_picker", false) || StringsKt.startsWith(name, "scaled_", false) || StringsKt.startsWith(name, "co_path_", false));
            }
            case 1: {
                PluginEntry entry = (PluginEntry) obj;
                if (entry instanceof ImagePickerTarget) {
                    // The entry itself comes back when it is an ImagePickerTarget and null
                    // otherwise, so the result works as a combined filter and cast.
                    return entry;
                }
                return null;
            }
            case 2: {
                Resources resources = (Resources) obj;
                // The argument is used only for the non-null check: a null Resources throws, and
                // any other one gets the fixed answer.
                Intrinsics.checkNotNullParameter(resources, "<unused var>");
                return Boolean.FALSE;
            }
            case 3: {
                Resources resources = (Resources) obj;
                Intrinsics.checkNotNullParameter(resources, "<unused var>");
                return Boolean.TRUE;
            }
            case 4: {
                Throwable error = ((PurchaseResult) obj).failure;
                if (error != null) {
                    // A failure is logged, not rethrown, and Unit is returned whether or not the
                    // result carried one.
                    Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: " + error);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = ((PurchaseResult) obj).failure;
                if (error != null) {
                    Log.e("IN_APP_PURCHASE", "onBillingServiceDisconnected handler error: " + error);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = ((PurchaseResult) obj).failure;
                if (error != null) {
                    Log.e("IN_APP_PURCHASE", "onPurchaseUpdated handler error: " + error);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
