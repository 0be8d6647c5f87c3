/*
 * Holds the views of one cart line so they can be filled without repeated lookups. inflate builds
 * the row, and bind resolves ten children by id in a fixed order. bind then creates the holder
 * with the root stored in two fields. The fields are final and hold exactly the views bind found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.ConstraintLayoutWithDisableSupport;

/**
 * Views of item_cart_order: a cart line with image, name, description, sums, comment and delete and warning icons.
 */
public final class ItemCartOrderBinding {
    /**
     * The row's root; bind casts the inflated root to ConstraintLayoutWithDisableSupport.
     */
    @NonNull
    public final ConstraintLayoutWithDisableSupport root;
    @NonNull
    public final TextView comment;
    /**
     * A plain View, so a view of any class carrying the comment_gap id is accepted.
     */
    @NonNull
    public final View commentGap;
    /**
     * Not looked up by id: bind passes the same root object here as for root, so for any binding
     * bind creates, root == container holds.
     */
    @NonNull
    public final ConstraintLayoutWithDisableSupport container;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ImageView imageViewCartOrder;
    @NonNull
    public final ImageView productWarning;
    @NonNull
    public final TextView textViewCartOrderCalculations;
    @NonNull
    public final TextView textViewCartOrderDescription;
    @NonNull
    public final TextView textViewCartOrderName;
    @NonNull
    public final TextView textViewCartOrderSum;
    @NonNull
    public final TextView textViewGoodsOldPrice;

    /**
     * Takes root and container as separate parameters, so a caller constructing the binding
     * directly may pass different views; only bind guarantees that they are the same.
     */
    public ItemCartOrderBinding(@NonNull ConstraintLayoutWithDisableSupport root, @NonNull TextView comment, @NonNull View commentGap, @NonNull ConstraintLayoutWithDisableSupport container, @NonNull ImageView delete, @NonNull ImageView imageViewCartOrder, @NonNull ImageView productWarning, @NonNull TextView textViewCartOrderCalculations, @NonNull TextView textViewCartOrderDescription, @NonNull TextView textViewCartOrderName, @NonNull TextView textViewCartOrderSum, @NonNull TextView textViewGoodsOldPrice) {
        this.root = root;
        this.comment = comment;
        this.commentGap = commentGap;
        this.container = container;
        this.delete = delete;
        this.imageViewCartOrder = imageViewCartOrder;
        this.productWarning = productWarning;
        this.textViewCartOrderCalculations = textViewCartOrderCalculations;
        this.textViewCartOrderDescription = textViewCartOrderDescription;
        this.textViewCartOrderName = textViewCartOrderName;
        this.textViewCartOrderSum = textViewCartOrderSum;
        this.textViewGoodsOldPrice = textViewGoodsOldPrice;
    }

    @NonNull
    public ConstraintLayoutWithDisableSupport getRoot() {
        return root;
    }

    @NonNull
    public static ItemCartOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the row's layout_ attributes have no parent to be
        // resolved against here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_cart_order and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemCartOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attachToRoot stays false so inflate returns the
        // row's root, which bind needs, instead of parent.
        View root = inflater.inflate(R.layout.item_cart_order, parent, false);
        if (attachToParent) {
            // Adds the row by hand; a null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static ItemCartOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the absent view. For example,
        // if comment and comment_gap exist but delete does not, the third break fires with id
        // equal to R.id.delete.
        missingId: {
            id = R.id.comment;
            // A view with the comment id that is not a TextView throws ClassCastException at this
            // assignment, because findViewById casts to the declared type.
            TextView comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }
            id = R.id.comment_gap;
            View commentGap = rootView.findViewById(id);
            if (commentGap == null) {
                break missingId;
            }
            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.imageView_cart_order;
            ImageView imageViewCartOrder = rootView.findViewById(id);
            if (imageViewCartOrder == null) {
                break missingId;
            }
            id = R.id.product_warning;
            ImageView productWarning = rootView.findViewById(id);
            if (productWarning == null) {
                break missingId;
            }
            id = R.id.textView_cart_order_calculations;
            TextView textViewCartOrderCalculations = rootView.findViewById(id);
            if (textViewCartOrderCalculations == null) {
                break missingId;
            }
            id = R.id.textView_cart_order_description;
            TextView textViewCartOrderDescription = rootView.findViewById(id);
            if (textViewCartOrderDescription == null) {
                break missingId;
            }
            id = R.id.textView_cart_order_name;
            TextView textViewCartOrderName = rootView.findViewById(id);
            if (textViewCartOrderName == null) {
                break missingId;
            }
            id = R.id.textView_cart_order_sum;
            TextView textViewCartOrderSum = rootView.findViewById(id);
            if (textViewCartOrderSum == null) {
                break missingId;
            }
            id = R.id.textView_goods_old_price;
            TextView textViewGoodsOldPrice = rootView.findViewById(id);
            if (textViewGoodsOldPrice == null) {
                break missingId;
            }
            // rootView is cast twice to the same class, once for root and once for container. The
            // cast runs only after all ten children are found, and a root of another class throws
            // ClassCastException here.
            return new ItemCartOrderBinding((ConstraintLayoutWithDisableSupport) rootView, comment, commentGap, (ConstraintLayoutWithDisableSupport) rootView, delete, imageViewCartOrder, productWarning, textViewCartOrderCalculations, textViewCartOrderDescription, textViewCartOrderName, textViewCartOrderSum, textViewGoodsOldPrice);
        }
        // The full resource name from getResources identifies the missing id in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
