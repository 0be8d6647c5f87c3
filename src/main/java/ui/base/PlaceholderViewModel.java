package ui.base;

import m.o.p0;

/**
 * View model with no state or behaviour beyond its base class.
 */
public final class PlaceholderViewModel extends p0 {
}
