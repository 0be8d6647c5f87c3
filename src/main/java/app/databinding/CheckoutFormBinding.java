package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Form screen with a header holding back and close icons, a heading and a subtitle, four icons, an
 * input field with its error text and clear icon, a divider, a submit button and a footer.
 */
public final class CheckoutFormBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView headingView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerView;

    /**
     * Takes all eighteen views in field order. Every one is required and final, so a layout
     * lacking any of them cannot be bound here. divider is typed only as View, so any kind of view
     * fits there.
     */
    public CheckoutFormBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView backIcon,
            @NonNull LinearLayout formLayout,
            @NonNull TextView headingView,
            @NonNull ImageView closeIcon,
            @NonNull TextView subtitleView,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull ImageView iconThree,
            @NonNull ImageView iconFour,
            @NonNull EditText inputField,
            @NonNull TextView errorView,
            @NonNull ImageView clearIcon,
            @NonNull View divider,
            @NonNull Button submitButton,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView footerView
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.formLayout = formLayout;
        this.headingView = headingView;
        this.closeIcon = closeIcon;
        this.subtitleView = subtitleView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.inputField = inputField;
        this.errorView = errorView;
        this.clearIcon = clearIcon;
        this.divider = divider;
        this.submitButton = submitButton;
        this.footerLayout = footerLayout;
        this.footerView = footerView;
    }
}
