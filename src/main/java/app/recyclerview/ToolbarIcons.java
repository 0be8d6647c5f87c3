/*
 * Holds, as static constants, the drawable resource ids for the toolbar icons, with separate cart
 * drawables with and without a dot.
 */
package app.recyclerview;

import com.dev.pimmer.R;

public abstract class ToolbarIcons {
    public static final ToolbarIcons INSTANCE = null;

    public static final int cartIconNoDot = R.drawable.ic_toolbar_cart_no_dot;

    public static final int cartIconWithDot = R.drawable.ic_toolbar_cart_with_dot;
    public static final int searchIcon = R.drawable.ic_search_black;
    public static final int settingsIcon = R.drawable.ic_settings;
}
