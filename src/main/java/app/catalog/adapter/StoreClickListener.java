/*
 * Receives the store a user tapped in the search list.
 */
package app.catalog.adapter;

import com.dev.pimmer.models.GeneralInfo;

public interface StoreClickListener {

    void onStoreClick(GeneralInfo store);

}
