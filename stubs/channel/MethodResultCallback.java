// Stand-in for Flutter's reply to a method call; reply.MethodResult is the one that the engine hands in.
package channel;

public interface MethodResultCallback {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
}
