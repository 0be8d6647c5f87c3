package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Card built on relative layouts, with an icon, a radio button, an arrow and a label inside a
 * content layout. All six views are required and final, and the constructor takes them in field
 * order.
 */
public final class RelativeCardBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView labelView;

    public RelativeCardBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout contentLayout,
            @NonNull ImageView iconView,
            @NonNull MaterialRadioButton radioButton,
            @NonNull ImageView arrowView,
            @NonNull TextView labelView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.radioButton = radioButton;
        this.arrowView = arrowView;
        this.labelView = labelView;
    }
}
