/*
 * Holds references to every view of the product page, including two nested bindings for included
 * sub-layouts, so screen code reaches them as fields. inflate builds the hierarchy and passes its
 * root to bind. bind resolves thirty-three ids in the same order as the fields are declared, and
 * wraps the two included roots with their own binding classes. It constructs the holder only when
 * every lookup succeeds. All fields are final, so a binding stays tied to the hierarchy it was
 * built from, and a missing required view ends construction with a NullPointerException naming
 * that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.PimButton;
import com.dev.pimmer.ui.views.PimCircleButton;

/**
 * Views of fragment_product: the product page with its images, texts, option and product lists, the scrolling top bar and the add-to-cart block.
 */
public final class FragmentProductBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Typed as ViewGroup, so a layout of any class carrying the addToCartBlock id is accepted.
     */
    @NonNull
    public final ViewGroup addToCartBlock;
    @NonNull
    public final PimButton buttonProductToCart;
    /**
     * A plain View with its own id, separate from buttonProductToCart, which must be a PimButton.
     */
    @NonNull
    public final View buttonToCart;
    @NonNull
    public final PimCircleButton fa;
    /**
     * Declared as LinearLayout specifically, so the view with this id must be that class or a
     * subclass.
     */
    @NonNull
    public final LinearLayout floatingButtonsHolder;
    @NonNull
    public final ImageView imageViewCart;
    /**
     * Found by its own id, not derived from imageViewCart; both views are required. The same holds
     * for the other fields ending in Top.
     */
    @NonNull
    public final ImageView imageViewCartTop;
    @NonNull
    public final ImageView imageViewProductClose;
    @NonNull
    public final ImageView imageViewProductCloseTop;
    @NonNull
    public final ImageView imageViewProductShare;
    /**
     * A nested binding, not a view: bind wraps the included layout's root with
     * TabPagerBinding.bind, so that layout's children are reached through this object.
     */
    @NonNull
    public final TabPagerBinding layoutProductImage;
    @NonNull
    public final ImageView layoutProductImagePlaceholder;
    @NonNull
    public final ProgressBar pb;
    /**
     * Also a nested binding, built by LayoutPlusMinusBinding.bind from the view with the
     * plusMinusLayout id.
     */
    @NonNull
    public final LayoutPlusMinusBinding plusMinusLayout;
    @NonNull
    public final ViewGroup productDescriptionLayout;
    @NonNull
    public final RecyclerView recyclerViewProductAdditional;
    @NonNull
    public final RecyclerView recyclerViewProductOptions;
    @NonNull
    public final RecyclerView recyclerViewProductSimilar;
    @NonNull
    public final RecyclerView recyclerViewProductThumbnail;
    @NonNull
    public final ViewGroup reportLayout;
    /**
     * Typed as NestedScrollView, so the view with this id must be that class or a subclass.
     */
    @NonNull
    public final NestedScrollView scrollView3;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textViewProductAmount;
    @NonNull
    public final TextView textViewProductAttributes;
    @NonNull
    public final TextView textViewProductDescription;
    @NonNull
    public final TextView textViewProductExpandDescription;
    @NonNull
    public final TextView textViewProductName;
    @NonNull
    public final TextView textViewProductNameTop;
    @NonNull
    public final TextView textViewProductOldPrice;
    @NonNull
    public final TextView textViewProductPrice;
    @NonNull
    public final TextView textViewProductPriceTop;
    @NonNull
    public final TextView textViewProductSimilar;
    @NonNull
    public final RelativeLayout topBar;

    /**
     * Assigns the arguments in order without checking them; bind passes rootView as root, cast to
     * ConstraintLayout.
     */
    public FragmentProductBinding(@NonNull ConstraintLayout root, @NonNull ViewGroup addToCartBlock, @NonNull PimButton buttonProductToCart, @NonNull View buttonToCart, @NonNull PimCircleButton fa, @NonNull LinearLayout floatingButtonsHolder, @NonNull ImageView imageViewCart, @NonNull ImageView imageViewCartTop, @NonNull ImageView imageViewProductClose, @NonNull ImageView imageViewProductCloseTop, @NonNull ImageView imageViewProductShare, @NonNull TabPagerBinding layoutProductImage, @NonNull ImageView layoutProductImagePlaceholder, @NonNull ProgressBar pb, @NonNull LayoutPlusMinusBinding plusMinusLayout, @NonNull ViewGroup productDescriptionLayout, @NonNull RecyclerView recyclerViewProductAdditional, @NonNull RecyclerView recyclerViewProductOptions, @NonNull RecyclerView recyclerViewProductSimilar, @NonNull RecyclerView recyclerViewProductThumbnail, @NonNull ViewGroup reportLayout, @NonNull NestedScrollView scrollView3, @NonNull TextView textView23, @NonNull TextView textViewProductAmount, @NonNull TextView textViewProductAttributes, @NonNull TextView textViewProductDescription, @NonNull TextView textViewProductExpandDescription, @NonNull TextView textViewProductName, @NonNull TextView textViewProductNameTop, @NonNull TextView textViewProductOldPrice, @NonNull TextView textViewProductPrice, @NonNull TextView textViewProductPriceTop, @NonNull TextView textViewProductSimilar, @NonNull RelativeLayout topBar) {
        this.root = root;
        this.addToCartBlock = addToCartBlock;
        this.buttonProductToCart = buttonProductToCart;
        this.buttonToCart = buttonToCart;
        this.fa = fa;
        this.floatingButtonsHolder = floatingButtonsHolder;
        this.imageViewCart = imageViewCart;
        this.imageViewCartTop = imageViewCartTop;
        this.imageViewProductClose = imageViewProductClose;
        this.imageViewProductCloseTop = imageViewProductCloseTop;
        this.imageViewProductShare = imageViewProductShare;
        this.layoutProductImage = layoutProductImage;
        this.layoutProductImagePlaceholder = layoutProductImagePlaceholder;
        this.pb = pb;
        this.plusMinusLayout = plusMinusLayout;
        this.productDescriptionLayout = productDescriptionLayout;
        this.recyclerViewProductAdditional = recyclerViewProductAdditional;
        this.recyclerViewProductOptions = recyclerViewProductOptions;
        this.recyclerViewProductSimilar = recyclerViewProductSimilar;
        this.recyclerViewProductThumbnail = recyclerViewProductThumbnail;
        this.reportLayout = reportLayout;
        this.scrollView3 = scrollView3;
        this.textView23 = textView23;
        this.textViewProductAmount = textViewProductAmount;
        this.textViewProductAttributes = textViewProductAttributes;
        this.textViewProductDescription = textViewProductDescription;
        this.textViewProductExpandDescription = textViewProductExpandDescription;
        this.textViewProductName = textViewProductName;
        this.textViewProductNameTop = textViewProductNameTop;
        this.textViewProductOldPrice = textViewProductOldPrice;
        this.textViewProductPrice = textViewProductPrice;
        this.textViewProductPriceTop = textViewProductPriceTop;
        this.textViewProductSimilar = textViewProductSimilar;
        this.topBar = topBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes have no
        // parent to be resolved against until the caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_product and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so inflate returns the layout's root
        // rather than parent; that root is what bind must search.
        View root = inflater.inflate(R.layout.fragment_product, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the returned view as the layout's root; with a null
            // parent this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static FragmentProductBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, so a break out of this block leaves id naming the view
        // that was not found, and control falls to the throw below. The return is reached only
        // after all thirty-three lookups pass.
        missingId: {
            id = R.id.addToCartBlock;
            // findViewById is generic, so a view with the right id but the wrong class fails here
            // with ClassCastException instead of the missing-id message.
            ViewGroup addToCartBlock = rootView.findViewById(id);
            if (addToCartBlock == null) {
                break missingId;
            }
            id = R.id.button_product_to_cart;
            PimButton buttonProductToCart = rootView.findViewById(id);
            if (buttonProductToCart == null) {
                break missingId;
            }
            id = R.id.button_to_cart;
            View buttonToCart = rootView.findViewById(id);
            if (buttonToCart == null) {
                break missingId;
            }
            id = R.id.fa;
            PimCircleButton fa = rootView.findViewById(id);
            if (fa == null) {
                break missingId;
            }
            id = R.id.floatingButtonsHolder;
            LinearLayout floatingButtonsHolder = rootView.findViewById(id);
            if (floatingButtonsHolder == null) {
                break missingId;
            }
            id = R.id.imageView_cart;
            ImageView imageViewCart = rootView.findViewById(id);
            if (imageViewCart == null) {
                break missingId;
            }
            // The R.id constants keep the layout's own spelling, snake_case for some and camelCase
            // for others, while every field name is camel-cased. Renaming an id in the layout
            // means changing its constant here.
            id = R.id.imageViewCartTop;
            ImageView imageViewCartTop = rootView.findViewById(id);
            if (imageViewCartTop == null) {
                break missingId;
            }
            id = R.id.imageView_product_close;
            ImageView imageViewProductClose = rootView.findViewById(id);
            if (imageViewProductClose == null) {
                break missingId;
            }
            id = R.id.imageViewProductCloseTop;
            ImageView imageViewProductCloseTop = rootView.findViewById(id);
            if (imageViewProductCloseTop == null) {
                break missingId;
            }
            id = R.id.imageView_product_share;
            ImageView imageViewProductShare = rootView.findViewById(id);
            if (imageViewProductShare == null) {
                break missingId;
            }
            id = R.id.layout_product_image;
            // Looked up as a plain View first, so a missing include is reported through the
            // missing-id path before any nested binding is attempted.
            View layoutProductImageView = rootView.findViewById(id);
            if (layoutProductImageView == null) {
                break missingId;
            }
            // If the nested bind throws, that exception leaves this method directly and does not
            // pass through the missing-id message below.
            TabPagerBinding layoutProductImage = TabPagerBinding.bind(layoutProductImageView);
            // id is reassigned right after the nested bind, so a later failure reports its own id
            // and not layout_product_image.
            id = R.id.layout_product_image_placeholder;
            ImageView layoutProductImagePlaceholder = rootView.findViewById(id);
            if (layoutProductImagePlaceholder == null) {
                break missingId;
            }
            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }
            id = R.id.plusMinusLayout;
            // Same two-step pattern as the image pager: this lookup checks that the view is
            // present, and the next step wraps it.
            View plusMinusLayoutView = rootView.findViewById(id);
            if (plusMinusLayoutView == null) {
                break missingId;
            }
            // Runs only once plusMinusLayout is known to be present, so this method never hands
            // null to the nested bind.
            LayoutPlusMinusBinding plusMinusLayout = LayoutPlusMinusBinding.bind(plusMinusLayoutView);
            id = R.id.product_description_layout;
            ViewGroup productDescriptionLayout = rootView.findViewById(id);
            if (productDescriptionLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView_product_additional;
            RecyclerView recyclerViewProductAdditional = rootView.findViewById(id);
            if (recyclerViewProductAdditional == null) {
                break missingId;
            }
            id = R.id.recyclerView_product_options;
            RecyclerView recyclerViewProductOptions = rootView.findViewById(id);
            if (recyclerViewProductOptions == null) {
                break missingId;
            }
            id = R.id.recyclerView_product_similar;
            RecyclerView recyclerViewProductSimilar = rootView.findViewById(id);
            if (recyclerViewProductSimilar == null) {
                break missingId;
            }
            id = R.id.recyclerView_product_thumbnail;
            RecyclerView recyclerViewProductThumbnail = rootView.findViewById(id);
            if (recyclerViewProductThumbnail == null) {
                break missingId;
            }
            id = R.id.reportLayout;
            ViewGroup reportLayout = rootView.findViewById(id);
            if (reportLayout == null) {
                break missingId;
            }
            // The order of these checks decides what is reported when several views are absent.
            // For example, with both scrollView3 and topBar missing, the break at scrollView3
            // fires first and the message names scrollView3.
            id = R.id.scrollView3;
            NestedScrollView scrollView3 = rootView.findViewById(id);
            if (scrollView3 == null) {
                break missingId;
            }
            id = R.id.textView23;
            TextView textView23 = rootView.findViewById(id);
            if (textView23 == null) {
                break missingId;
            }
            id = R.id.textView_product_amount;
            TextView textViewProductAmount = rootView.findViewById(id);
            if (textViewProductAmount == null) {
                break missingId;
            }
            id = R.id.textView_product_attributes;
            TextView textViewProductAttributes = rootView.findViewById(id);
            if (textViewProductAttributes == null) {
                break missingId;
            }
            id = R.id.textView_product_description;
            TextView textViewProductDescription = rootView.findViewById(id);
            if (textViewProductDescription == null) {
                break missingId;
            }
            id = R.id.textView_product_expand_description;
            TextView textViewProductExpandDescription = rootView.findViewById(id);
            if (textViewProductExpandDescription == null) {
                break missingId;
            }
            id = R.id.textView_product_name;
            TextView textViewProductName = rootView.findViewById(id);
            if (textViewProductName == null) {
                break missingId;
            }
            id = R.id.textViewProductNameTop;
            TextView textViewProductNameTop = rootView.findViewById(id);
            if (textViewProductNameTop == null) {
                break missingId;
            }
            id = R.id.textView_product_old_price;
            TextView textViewProductOldPrice = rootView.findViewById(id);
            if (textViewProductOldPrice == null) {
                break missingId;
            }
            id = R.id.textView_product_price;
            TextView textViewProductPrice = rootView.findViewById(id);
            if (textViewProductPrice == null) {
                break missingId;
            }
            id = R.id.textViewProductPriceTop;
            TextView textViewProductPriceTop = rootView.findViewById(id);
            if (textViewProductPriceTop == null) {
                break missingId;
            }
            id = R.id.textView_product_similar;
            TextView textViewProductSimilar = rootView.findViewById(id);
            if (textViewProductSimilar == null) {
                break missingId;
            }
            id = R.id.topBar;
            RelativeLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }
            // All lookups have passed by this point. The root cast to ConstraintLayout happens
            // only now, so a root of another class throws ClassCastException here, after the child
            // checks.
            return new FragmentProductBinding((ConstraintLayout) rootView, addToCartBlock, buttonProductToCart, buttonToCart, fa, floatingButtonsHolder, imageViewCart, imageViewCartTop, imageViewProductClose, imageViewProductCloseTop, imageViewProductShare, layoutProductImage, layoutProductImagePlaceholder, pb, plusMinusLayout, productDescriptionLayout, recyclerViewProductAdditional, recyclerViewProductOptions, recyclerViewProductSimilar, recyclerViewProductThumbnail, reportLayout, scrollView3, textView23, textViewProductAmount, textViewProductAttributes, textViewProductDescription, textViewProductExpandDescription, textViewProductName, textViewProductNameTop, textViewProductOldPrice, textViewProductPrice, textViewProductPriceTop, textViewProductSimilar, topBar);
        }
        // getResourceName gives the full resource name with package, type and entry, so the
        // message identifies the id without its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
