/*
 * Immutable bundle of a context and two TimeSource clocks, given once to the registry; the
 * registry test checks that the same three references reach each BackendInitParams.
 */
package transport.backend;

import android.content.Context;

import time.TimeSource;

/**
 * The context and clocks that the registry's caller hands in for every backend it builds.
 */
public final class BackendContext {
    public final Context context;
    public final TimeSource primaryTimeSource;
    public final TimeSource secondaryTimeSource;

    public BackendContext(Context context, TimeSource primaryTimeSource, TimeSource secondaryTimeSource) {
        this.context = context;
        this.primaryTimeSource = primaryTimeSource;
        this.secondaryTimeSource = secondaryTimeSource;
    }
}
