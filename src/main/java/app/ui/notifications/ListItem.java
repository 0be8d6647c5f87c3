package app.ui.notifications;

/**
 * Common base type of notification rows and date header rows.
 */
public abstract class ListItem {
    // The parameter is only a constructor marker; subclasses pass null.
    public ListItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
