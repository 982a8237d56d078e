/*
 * Resettable holder for one Action callback, which reset clears to null.
 */
package unnamed;

public final class CallbackHolder extends ResettableHolder {
    public Action callback;

    @Override
    public final void reset() {
        this.callback = null;
    }
}
