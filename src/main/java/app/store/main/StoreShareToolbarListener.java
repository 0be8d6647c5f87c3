/*
 * Toolbar handler for the store main page. Confirm opens the share chooser, the second icon runs
 * addToFavorites, and a contact click opens an info page; the other callbacks do nothing. Unlike
 * StoreCartToolbarListener, confirm shares instead of going to the cart, and the right button does
 * nothing.
 */
package app.store.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.dev.pimmer.R;
import com.dev.pimmer.models.GeneralInfo;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.store.StoreFragmentMainPage;
import com.dev.pimmer.ui.views.CustomToolbar;


import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class StoreShareToolbarListener implements CustomToolbar.ToolbarListener {
    public final StoreFragmentMainPage page;

    public StoreShareToolbarListener(StoreFragmentMainPage storeFragmentMainPage) {
        this.page = storeFragmentMainPage;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfirmClicked() {
        StoreFragmentMainPage storeFragmentMainPage = this.page;
        // The share text is the store URL, or null when the store or its general info has not been
        // set yet.
        storeFragmentMainPage.startActivity(Intent.createChooser(StoreFragmentMainPage.getViewModel(storeFragmentMainPage).buildShareIntent(), this.page.getString(R.string.pim_share_store)));
    }

    @Override
    public void onContactClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "infoId");
        NavController navController = NavHostFragment.findNavController(this.page);
        StoreModel storeModel = PimStoreActivity.storeTemp;
        GeneralInfo generalInfo;
        Bundle bundle = new Bundle();
        bundle.putString("infoId", str);
        // Same bundle as in the cart toolbar: the store code comes from the static storeTemp, and
        // orderId and infoTitle are null.
        bundle.putString("storeCode", (storeModel == null || (generalInfo = storeModel.getGeneralInfo()) == null) ? null : generalInfo.getStoreCode());
        bundle.putString("orderId", null);
        bundle.putString("infoTitle", null);
        navController.navigate(R.id.action_global_to_pageFragment, bundle, null);
    }

    @Override
    public void onFirstIconClicked() {
    }

    @Override
    public void onRightButtonClicked() {
    }

    @Override
    public void onSearchQueryChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
    }

    @Override
    public void onSecondIconClicked() {
        StoreFragmentMainPage.getViewModel(this.page).addToFavorites();
    }

    @Override
    public void onTitleClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
    }
}
