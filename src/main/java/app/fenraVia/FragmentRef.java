/*
 * Wraps a FenraViaFragment so that PickupOptionsAdapter can hold it as its listener.
 */
package app.fenraVia;

import com.dev.pimmer.ui.fenraVia.FenraViaFragment;

public final class FragmentRef {
    public final FenraViaFragment fragment;

    public FragmentRef(FenraViaFragment fenraViaFragment) {
        this.fragment = fenraViaFragment;
    }
}
