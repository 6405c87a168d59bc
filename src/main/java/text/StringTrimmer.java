package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's trim, which also drops Unicode blanks, handed on to kotlin-stdlib.
 */
public final class StringTrimmer {
    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }
}
