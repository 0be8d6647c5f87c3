/*
 * Event whose shared INSTANCE is the one PageStateCollector matches to call the fragment's
 * onReady.
 */
package app.base.page;

public final class BackPressEvent extends PageEvent {
    public static final BackPressEvent INSTANCE = new BackPressEvent();

    public BackPressEvent() {
        super(null);
    }
}
