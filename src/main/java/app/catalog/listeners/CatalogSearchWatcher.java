/*
 * Copies every edit of the search field into the activity's searchQuery. When the field becomes
 * empty, it asks the view model to reload the default store lists; typing does not start a search.
 */
package app.catalog.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldalin.nambabox.catalog.ui.main.view.CatalogActivity;

public final class CatalogSearchWatcher implements TextWatcher {

    public final CatalogActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.searchQuery = String.valueOf(s);
        if (String.valueOf(s).length() == 0) {
            CatalogActivity.getMainViewModel(this.activity).loadStores();
        }

    }

    public CatalogSearchWatcher(CatalogActivity activity) {
        this.activity = activity;
    }
}
