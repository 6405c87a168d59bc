/*
 * Immutable record of a received clip with its source and flags, each handed back unchanged by its
 * getter; ContentInfoCompat builds one per payload, and a receiver reads these values.
 */
package content;

import android.content.ClipData;

/**
 * The clip of a received payload, where it came from and its flags.
 */
public final class ContentInfoImpl {
    private final ClipData clip;
    private final int source;
    private final int flags;

    public ContentInfoImpl(ClipData clip, int source, int flags) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
    }

    public ClipData getClip() {
        return clip;
    }

    public int getSource() {
        return source;
    }

    public int getFlags() {
        return flags;
    }
}
