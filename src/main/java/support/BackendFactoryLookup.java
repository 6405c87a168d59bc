/*
 * Reads the application's meta-data and takes the value under "backend:" plus the name as a class
 * name, then creates that class through its no-argument constructor.
 */
package support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.datatransport.cct.CctBackendFactory;

/**
 * Finds a backend's factory through the application's meta-data "backend:<name>", which holds the
 * factory's class name.
 */
public final class BackendFactoryLookup {
    // Set by the registry; nothing reads it.
    public final int kind;
    public final Context context;

    public BackendFactoryLookup(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public final CctBackendFactory findFactory(String name) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Missing meta-data and a missing key both return null rather than throwing.
            String className = metaData == null ? null : metaData.getString("backend:" + name);
            if (className == null) {
                return null;
            }
            // A class that is not a CctBackendFactory throws ClassCastException, which the catch
            // below does not wrap.
            return (CctBackendFactory) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            // A missing package or a failed reflective call becomes an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
