// Stand-in for Google's CCT backend factory, whose backend sends events to Google's logging server;
// that server is not rebuilt, so the backend built here only keeps the params it was made from.
package com.google.android.datatransport.cct;

import transport.backend.BackendInitParams;
import transport.backend.TransportBackend;

public class CctBackendFactory {
    public TransportBackend create(BackendInitParams params) {
        return new Backend(params);
    }

    public static final class Backend implements TransportBackend {
        public final BackendInitParams params;

        Backend(BackendInitParams params) {
            this.params = params;
        }
    }
}
