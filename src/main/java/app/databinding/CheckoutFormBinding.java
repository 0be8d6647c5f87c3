/*
 * Binds the custom_toolbar layout, whose root is a LinearLayout, to seventeen views found by id.
 * The three-argument inflate inflates without attaching, may add the result to a parent, then
 * passes the root to bind. bind looks up each id in constructor-parameter order, leaves a labeled
 * block at the first missing one, and throws a NullPointerException naming that id. No view here
 * is held under a second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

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
 * input field with its error text and clear icon, a secondTitleShimmerRounder, a submit button and a footer.
 */
public final class CheckoutFormBinding {

    /**
     * The LinearLayout that bind receives as rootView, and the value getRoot returns.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Typed ConstraintLayout, so a view of another type with the id backCL fails the implicit cast
     * in bind with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout backCL;
    @NonNull
    public final ImageView backIV;
    @NonNull
    public final LinearLayout backPairTitleLL;
    @NonNull
    public final TextView backTV;
    @NonNull
    public final ImageView linkIcon;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final ImageView icRightFirst;
    @NonNull
    public final ImageView icRightSecond;
    @NonNull
    public final ImageView icRightThird;
    @NonNull
    public final ImageView confirmIV;
    /**
     * The only EditText in the binding, found by the id searchET.
     */
    @NonNull
    public final EditText searchET;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final ImageView secondTitleShimmer;
    @NonNull
    public final View secondTitleShimmerRounder;
    @NonNull
    public final TextView textRightButton;
    /**
     * Typed LinearLayout whatever its name suggests. A view of another type with the id titleCL
     * throws ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout titleCL;
    @NonNull
    public final TextView titleTV;

    /**
     * Takes all eighteen views in field order. Every one is required and final, so a layout
     * lacking any of them cannot be bound here. secondTitleShimmerRounder is typed only as View, so any kind of view
     * fits there.
     */
    public CheckoutFormBinding(
            @NonNull LinearLayout root,
            @NonNull ConstraintLayout backCL,
            @NonNull ImageView backIV,
            @NonNull LinearLayout backPairTitleLL,
            @NonNull TextView backTV,
            @NonNull ImageView linkIcon,
            @NonNull TextView firstTitle,
            @NonNull ImageView icRightFirst,
            @NonNull ImageView icRightSecond,
            @NonNull ImageView icRightThird,
            @NonNull ImageView confirmIV,
            @NonNull EditText searchET,
            @NonNull TextView secondTitle,
            @NonNull ImageView secondTitleShimmer,
            @NonNull View secondTitleShimmerRounder,
            @NonNull TextView textRightButton,
            @NonNull LinearLayout titleCL,
            @NonNull TextView titleTV
    ) {
        // Stores each argument as given. The @NonNull annotations are not enforced at runtime, so
        // a direct caller can still pass null.
        this.root = root;
        this.backCL = backCL;
        this.backIV = backIV;
        this.backPairTitleLL = backPairTitleLL;
        this.backTV = backTV;
        this.linkIcon = linkIcon;
        this.firstTitle = firstTitle;
        this.icRightFirst = icRightFirst;
        this.icRightSecond = icRightSecond;
        this.icRightThird = icRightThird;
        this.confirmIV = confirmIV;
        this.searchET = searchET;
        this.secondTitle = secondTitle;
        this.secondTitleShimmer = secondTitleShimmer;
        this.secondTitleShimmerRounder = secondTitleShimmerRounder;
        this.textRightButton = textRightButton;
        this.titleCL = titleCL;
        this.titleTV = titleTV;
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, which callers pass to setContentView or return from
        // onCreateView.
        return root;
    }

    @NonNull
    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates custom_toolbar and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is added before bind
            // runs, so a failed bind leaves it in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static CheckoutFormBinding bind(@NonNull View rootView) {
        int id;
        // Lookups break out of this block on the first null, leaving id set to that view's id for
        // the throw below.
        missingId: {
            // Ids are checked in constructor-parameter order, so when several are missing only the
            // earliest is named. With backIV and titleTV both absent, the message names backIV.
            id = R.id.backCL;
            ConstraintLayout backCL = rootView.findViewById(id);
            if (backCL == null) {
                break missingId;
            }
            id = R.id.backIV;
            ImageView backIV = rootView.findViewById(id);
            if (backIV == null) {
                break missingId;
            }
            id = R.id.backPairTitleLL;
            LinearLayout backPairTitleLL = rootView.findViewById(id);
            if (backPairTitleLL == null) {
                break missingId;
            }
            id = R.id.backTV;
            TextView backTV = rootView.findViewById(id);
            if (backTV == null) {
                break missingId;
            }
            id = R.id.linkIcon;
            ImageView linkIcon = rootView.findViewById(id);
            if (linkIcon == null) {
                break missingId;
            }
            id = R.id.firstTitle;
            TextView firstTitle = rootView.findViewById(id);
            if (firstTitle == null) {
                break missingId;
            }
            id = R.id.icRightFirst;
            ImageView icRightFirst = rootView.findViewById(id);
            if (icRightFirst == null) {
                break missingId;
            }
            id = R.id.icRightSecond;
            ImageView icRightSecond = rootView.findViewById(id);
            if (icRightSecond == null) {
                break missingId;
            }
            id = R.id.icRightThird;
            ImageView icRightThird = rootView.findViewById(id);
            if (icRightThird == null) {
                break missingId;
            }
            id = R.id.confirmIV;
            ImageView confirmIV = rootView.findViewById(id);
            if (confirmIV == null) {
                break missingId;
            }
            id = R.id.searchET;
            EditText searchET = rootView.findViewById(id);
            if (searchET == null) {
                break missingId;
            }
            id = R.id.secondTitle;
            TextView secondTitle = rootView.findViewById(id);
            if (secondTitle == null) {
                break missingId;
            }
            id = R.id.secondTitleShimmer;
            ImageView secondTitleShimmer = rootView.findViewById(id);
            if (secondTitleShimmer == null) {
                break missingId;
            }
            id = R.id.secondTitleShimmerRounder;
            View secondTitleShimmerRounder = rootView.findViewById(id);
            if (secondTitleShimmerRounder == null) {
                break missingId;
            }
            id = R.id.textRightButton;
            TextView textRightButton = rootView.findViewById(id);
            if (textRightButton == null) {
                break missingId;
            }
            id = R.id.titleCL;
            LinearLayout titleCL = rootView.findViewById(id);
            if (titleCL == null) {
                break missingId;
            }
            id = R.id.titleTV;
            TextView titleTV = rootView.findViewById(id);
            if (titleTV == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all seventeen lookups pass, so a root of
            // another type throws ClassCastException here.
            return new CheckoutFormBinding((LinearLayout) rootView, backCL, backIV, backPairTitleLL, backTV, linkIcon, firstTitle, icRightFirst, icRightSecond, icRightThird, confirmIV, searchET, secondTitle, secondTitleShimmer, secondTitleShimmerRounder, textRightButton, titleCL, titleTV);
        }
        // getResourceName resolves id through the root's resources and throws
        // Resources.NotFoundException if that id is unknown there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
