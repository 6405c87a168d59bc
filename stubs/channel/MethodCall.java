// Stand-in for Flutter's method call: the method name and the arguments map that the Dart side sent.
package channel;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Map<String, Object> arguments;

    public MethodCall(String method, Map<String, Object> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    // One argument, or null when absent.
    public Object argument(String key) {
        return arguments == null ? null : arguments.get(key);
    }
}
