/*
 * Routes toolbar actions on the store main page to its view model and to navigation. Confirm
 * starts the to-cart flow, the right button runs addToFavorites, the second icon opens a share
 * chooser, and a contact click opens an info page. The back, first-icon, title and search
 * callbacks do nothing beyond their null checks.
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
import com.dev.pimmer.ui.store.StoreViewModelToCartClickedKt;
import com.dev.pimmer.ui.views.CustomToolbar;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;

public final class StoreCartToolbarListener implements CustomToolbar.ToolbarListener {
    public final StoreFragmentMainPage page;

    public StoreCartToolbarListener(StoreFragmentMainPage storeFragmentMainPage) {
        this.page = storeFragmentMainPage;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfirmClicked() {
        StoreViewModel viewModel = StoreFragmentMainPage.getViewModel(this.page);
        // toCartClicked runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the fragment's view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StoreViewModelToCartClickedKt.toCartClicked(viewModel, continuation));
    }

    @Override
    public void onContactClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "infoId");
        NavController navController = NavHostFragment.findNavController(this.page);
        StoreModel storeModel = PimStoreActivity.storeTemp;
        GeneralInfo generalInfo;
        Bundle bundle = new Bundle();
        bundle.putString("infoId", str);
        // The store code comes from the activity's static storeTemp and is null when no store or
        // no general info is set. The page also receives null for orderId and infoTitle.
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
        StoreFragmentMainPage.getViewModel(this.page).addToFavorites();
    }

    @Override
    public void onSearchQueryChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
    }

    @Override
    public void onSecondIconClicked() {
        StoreFragmentMainPage storeFragmentMainPage = this.page;
        // The chooser asks the user to pick the target app each time. Its title is the
        // pim_share_store string, and the shared text is the store URL from buildShareIntent.
        storeFragmentMainPage.startActivity(Intent.createChooser(StoreFragmentMainPage.getViewModel(storeFragmentMainPage).buildShareIntent(), this.page.getString(R.string.pim_share_store)));
    }

    @Override
    public void onTitleClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
    }
}
