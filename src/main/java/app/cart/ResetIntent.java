/*
 * A SearchIntent without state; senders can reuse INSTANCE.
 */
package app.cart;

public final class ResetIntent extends SearchIntent {
    public static final ResetIntent INSTANCE = new ResetIntent();

    public ResetIntent() {
        super(null);
    }
}
