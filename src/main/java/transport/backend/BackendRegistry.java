/*
 * Hands out transport backends by name, creating each one on first request from a factory found by
 * name and caching it for later calls. Each backend is created with the shared context, both time
 * sources and the requested name.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import support.BackendFactoryLookup;

import java.util.HashMap;

public final class BackendRegistry {
    /**
     * Keys are backend names. A name with no factory is never stored, so each request for it
     * repeats the factory search.
     */
    public final HashMap backendCache = new HashMap();
    public final BackendFactoryLookup backendFactories;
    public final BackendContext creationContext;

    public BackendRegistry(Context context, BackendContext backendContext) {
        this.backendFactories = new BackendFactoryLookup(5, context);
        this.creationContext = backendContext;
    }

    /**
     * Synchronized so that two threads asking for the same new name don't both create a backend.
     */
    public final synchronized TransportBackend getBackend(String backendName) {
        if (this.backendCache.containsKey(backendName)) {
            return (TransportBackend) this.backendCache.get(backendName);
        }
        CctBackendFactory factory = this.backendFactories.findFactory(backendName);
        if (factory == null) {
            return null;
        }
        BackendContext backendContext = this.creationContext;
        TransportBackend backend = factory.create(new BackendInitParams(backendContext.context, backendContext.primaryTimeSource, backendContext.secondaryTimeSource, backendName));
        this.backendCache.put(backendName, backend);
        return backend;
    }
}
