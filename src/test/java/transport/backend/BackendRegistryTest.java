/*
 * Checks BackendRegistry, built from a context and a BackendContext: the name cct yields a
 * CctBackendFactory backend whose params carry that name and the very context and clocks passed
 * in, repeated lookups return one instance, and an unknown name gives null each time.
 */
package transport.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import time.TimeSource;

@RunWith(RobolectricTestRunner.class)
public class BackendRegistryTest {
    @Test
    public void buildsBackendsNamedInTheManifestOnceAndNoOthers() {
        Context context = RuntimeEnvironment.getApplication();
        TimeSource primary = new TimeSource() {};
        TimeSource secondary = new TimeSource() {};
        BackendRegistry registry = new BackendRegistry(context, new BackendContext(context, primary, secondary));

        BackendInitParams params = ((CctBackendFactory.Backend) registry.getBackend("cct")).params;
        assertEquals("cct", params.backendName);
        assertSame(context, params.context);
        assertSame(primary, params.primaryTimeSource);
        assertSame(secondary, params.secondaryTimeSource);
        // Two lookups give one object, so the backend is built once and kept.
        assertSame(registry.getBackend("cct"), registry.getBackend("cct"));
        assertNull(registry.getBackend("nope"));
        // A repeated miss still gives null without throwing.
        assertNull(registry.getBackend("nope"));
    }
}
