/*
 * An empty view model with no state or behaviour of its own.
 */
package ui.base;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {
}
