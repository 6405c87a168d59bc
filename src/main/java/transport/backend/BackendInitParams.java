/*
 * Immutable input a backend factory gets: the caller's context and clocks plus the name the
 * backend was asked for under; CctBackendFactory's backend keeps it, so tests read it back.
 */
package transport.backend;

import android.content.Context;

import time.TimeSource;

/**
 * What a backend factory builds a backend from.
 */
public final class BackendInitParams {
    public final Context context;
    public final TimeSource primaryTimeSource;
    public final TimeSource secondaryTimeSource;
    public final String backendName;

    public BackendInitParams(Context context, TimeSource primaryTimeSource, TimeSource secondaryTimeSource, String backendName) {
        this.context = context;
        this.primaryTimeSource = primaryTimeSource;
        this.secondaryTimeSource = secondaryTimeSource;
        this.backendName = backendName;
    }
}
