/*
 * Handles taps in the adapter of the all-categories dialog. A category with subcategories opens
 * the subcategories screen, and any other category opens the items screen; both use the dialog's
 * nav controller and leave storeId null. The remaining callbacks forward to the interface's
 * default implementations, and onItemClick drops the image before forwarding.
 */
package app.catalog.subcategories.categories;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.models.CatalogModel;
import com.dev.pimmer.models.Promo;
import com.dev.pimmer.models.RecommendedProduct;
import com.dev.pimmer.ui.catalogSubcategories.categories.AllCategoriesDialog;
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.MainPageAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AllCategoriesListener implements MainPageAdapter.AdapterListener {

    public final AllCategoriesDialog dialog;

    public AllCategoriesListener(AllCategoriesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCategoryAll(CatalogModel category) {
        Intrinsics.checkNotNullParameter(category, "category");
        Log.i("AllCategoriesDialog", "onCategoryAll: category.withSubcategories = " + category.getWithSubcategories());
        NavController controller;
        String categoryName;
        String categoryId;
        // The flag alone decides the target screen, and each branch builds its own Bundle of
        // arguments.
        if (category.getWithSubcategories()) {
            controller = NavHostFragment.findNavController(dialog);
            categoryName = category.getName();
            categoryId = category.getCategoryId();
            // Checking the id here fails fast, before CatalogSubcategoriesFragmentArgs.fromBundle
            // would reject a null categoryId on the other screen.
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            Bundle bundle = new Bundle();
            bundle.putString("categoryName", categoryName);
            bundle.putString("categoryId", categoryId);
            // The key must be written even with a null value, because
            // CatalogSubcategoriesFragmentArgs.fromBundle throws when storeId is absent but
            // accepts null.
            bundle.putString("storeId", null);
            controller.navigate(R.id.action_to_catalogSubcategoriesFragment, bundle, null);
        } else {
            controller = NavHostFragment.findNavController(dialog);
            categoryId = category.getCategoryId();
            categoryName = category.getName();
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", categoryId);
            bundle.putString("categoryName", categoryName);
            // The items screen also receives an isFavorite flag, which is always false from this
            // dialog.
            bundle.putBoolean("isFavorite", false);
            bundle.putString("storeId", null);
            controller.navigate(R.id.action_to_catalogItemsFragment, bundle, null);
        }
    }

    @Override
    public void onItemClick(RecommendedProduct product, Bitmap image) {
        Intrinsics.checkNotNullParameter(product, "product");
        // The bitmap is replaced by null before delegating, so the default handler never receives
        // the image.
        MainPageAdapter.AdapterListener.DefaultImpls.onItemClick(this, product, null);
    }

    @Override
    public void openSearch() {
        MainPageAdapter.AdapterListener.DefaultImpls.openSearch(this);
    }

    @Override
    public void openLoginForm() {
        MainPageAdapter.AdapterListener.DefaultImpls.openLoginForm(this);
    }

    @Override
    public void openPromo(Promo promo) {
        Intrinsics.checkNotNullParameter(promo, "promo");
        MainPageAdapter.AdapterListener.DefaultImpls.openPromo(this, promo);
    }

    @Override
    public void openCategoryList() {
        MainPageAdapter.AdapterListener.DefaultImpls.openCategoryList(this);
    }

    @Override
    public void onAddToCart(RecommendedProduct product, double amountToAdd, Function1<? super RecommendedProduct, Unit> completion) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(completion, "completion");
        MainPageAdapter.AdapterListener.DefaultImpls.onAddToCart(this, product, amountToAdd, completion);
    }
}
