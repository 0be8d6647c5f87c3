/*
 * Starts a view-model search with the activity's current searchQuery when the editor reports
 * action id 3, and consumes that action; any other action returns false so default handling
 * continues.
 */
package app.catalog.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.veldalin.nambabox.catalog.ui.main.view.CatalogActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final CatalogActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
       if (actionId == 3) {
            CatalogActivity.getMainViewModel(this.activity).search(this.activity.searchQuery);
            return true;
        } else {
            return false;
        }

    }

    public SearchEditorActionListener(CatalogActivity activity) {
        this.activity = activity;
    }
}
