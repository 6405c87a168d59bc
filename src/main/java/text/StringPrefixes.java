package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's prefix test, handed on to kotlin-stdlib.
 */
public final class StringPrefixes {
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
