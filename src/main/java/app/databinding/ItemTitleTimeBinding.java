package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_title_time, the day header row of the delivery time list: the header divider and
 * the day title.
 */
public final class ItemTitleTimeBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View header;
    @NonNull
    public final TextView textViewTimeTitleName;

    public ItemTitleTimeBinding(@NonNull ConstraintLayout root, @NonNull View header, @NonNull TextView textViewTimeTitleName) {
        this.root = root;
        this.header = header;
        this.textViewTimeTitleName = textViewTimeTitleName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
