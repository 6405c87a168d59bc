/*
 * Wraps a clip, its source and its flags in one ContentInfoImpl, built at construction and
 * reachable through the public field compat.
 */
package content;

import android.content.ClipData;

/**
 * Content received by a view through paste or drop.
 */
public final class ContentInfoCompat {
    public final ContentInfoImpl compat;

    public ContentInfoCompat(ClipData clip, int source, int flags) {
        this.compat = new ContentInfoImpl(clip, source, flags);
    }
}
