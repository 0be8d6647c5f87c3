package app.cart.dialog.listeners;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

/**
 * Declares no state; the phone mask's value callback that ignores every change.
 */
public final class EmptyStub implements MaskedTextChangedListener.ValueListener {
    @Override
    public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
    }
}
