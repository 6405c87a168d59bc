// Stand-in for Flutter's handler of calls on a method channel.
package channel;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResultCallback result);
}
