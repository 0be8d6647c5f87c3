/*
 * Captures the generic type List of MainPageHeader so that Gson can deserialize JSON lists into
 * it.
 */
package app.catalog.subcategories.categories;

import com.dev.pimmer.models.MainPageHeader;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MainPageHeaderListType extends TypeToken<List<? extends MainPageHeader>> {
}
