package app.pricerange;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dev.pimmer.ui.priseRange.PriceRangeFragment;

/**
 * The Enter key of a price field saves the typed range, as leaving the field does, without
 * closing the screen.
 */
public final class PriceRangeEnterKeyListener implements View.OnKeyListener {
    public final PriceRangeFragment fragment;
    public final EditText editText;

    public PriceRangeEnterKeyListener(PriceRangeFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            this.fragment.saveOnExit = false;
            this.fragment.saveFilterStateByPrice();
        }
        return true;
    }
}
