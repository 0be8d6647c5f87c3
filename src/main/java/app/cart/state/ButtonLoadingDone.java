package app.cart.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

// The state is always false, so every instance equals every other
public final class ButtonLoadingDone extends CartUiEvent {

    /**
     * Any number of instances may be created, and all of them compare equal.
     */
    public ButtonLoadingDone() {
        super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ButtonLoadingDone;
        }
        return true;
    }

    /**
     * A constant hash keeps hashing consistent with equals, where every instance is equal.
     */
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "ButtonLoadingDone(state=false)";
    }
}
