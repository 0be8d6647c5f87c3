package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Row with a radio button and its label inside a content layout. Each reference is final, and the
 * constructor takes them in field order, root first.
 */
public final class RadioRowBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final TextView labelView;

    public RadioRowBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialRadioButton radioButton,
            @NonNull TextView labelView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.radioButton = radioButton;
        this.labelView = labelView;
    }
}
