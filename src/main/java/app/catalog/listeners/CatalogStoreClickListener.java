/*
 * Opens the store screen for a tapped store, passing its id as the STOREID extra, and then reports
 * the opening to the catalog view model.
 */
package app.catalog.listeners;

import android.content.Intent;

import com.dev.pimmer.models.GeneralInfo;
import com.veldalin.nambabox.catalog.ui.main.view.CatalogActivity;
import com.veldalin.nambabox.catalog.ui.main.view.StoreActivity;

import app.catalog.adapter.StoreClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogStoreClickListener implements StoreClickListener {

    public final CatalogActivity activity;

    @Override
    public void onStoreClick(GeneralInfo store) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intent intent = new Intent(this.activity.getBaseContext(), StoreActivity.class);
        intent.putExtra("STOREID", store.getStoreId());
        this.activity.startActivity(intent);
        // startActivity returns before the new screen appears, so the view model is told while the
        // catalog screen is still in front.
        CatalogActivity.getMainViewModel(this.activity).onStoreOpened(store);
    }

    public CatalogStoreClickListener(CatalogActivity activity) {
        this.activity = activity;
    }
}
