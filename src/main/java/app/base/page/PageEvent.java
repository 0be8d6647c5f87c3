package app.base.page;

import kotlin.jvm.internal.DefaultConstructorMarker;

/* Base of the events a page's view model sends to its fragment. */
public abstract class PageEvent {
    /**
     * The marker is unused, and every subclass shown passes null.
     */
    public PageEvent(DefaultConstructorMarker marker) {
    }
}
