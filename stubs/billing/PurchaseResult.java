// Stand-in for the billing plugin's handler outcome; billing itself is not rebuilt.
package billing;

public final class PurchaseResult {
    // What the handler failed with, or null.
    public final Throwable failure;

    public PurchaseResult(Throwable failure) {
        this.failure = failure;
    }
}
