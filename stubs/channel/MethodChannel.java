// Stand-in for Flutter's engine side of method channels: handlers registered by channel name, and the
// Dart side's call, which reaches the handler registered under that name and gives back its reply.
package channel;

import java.util.HashMap;
import java.util.Map;

import reply.MethodResult;

public final class MethodChannel {
    private static final Map<String, MethodCallHandler> handlers = new HashMap<>();

    public static void register(String name, MethodCallHandler handler) {
        handlers.put(name, handler);
    }

    public static MethodResult call(String name, String method, Map<String, Object> arguments) {
        MethodResult result = new MethodResult();
        // An unregistered name throws NullPointerException here; Flutter instead gives the Dart
        // side MissingPluginException.
        handlers.get(name).onMethodCall(new MethodCall(method, arguments), result);
        return result;
    }
}
