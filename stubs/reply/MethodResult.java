// Stand-in for Flutter's reply to the Dart side: keeps which answer came and with what.
package reply;

import channel.MethodResultCallback;

public final class MethodResult implements MethodResultCallback {
    public boolean notImplemented;
    public Object value;
    public String errorCode;
    public String errorMessage;

    @Override
    public void success(Object value) {
        this.value = value;
    }

    @Override
    public void error(String code, String message, Object details) {
        // details is dropped here; Flutter passes it to Dart's PlatformException.
        this.errorCode = code;
        this.errorMessage = message;
    }

    @Override
    public void notImplemented() {
        this.notImplemented = true;
    }
}
