/*
 * A SearchIntent without state; INSTANCE is the shared value to send.
 */
package app.cart;

public final class LoadMoreIntent extends SearchIntent {
    public static final LoadMoreIntent INSTANCE = new LoadMoreIntent();

    public LoadMoreIntent() {
        super(null);
    }
}
