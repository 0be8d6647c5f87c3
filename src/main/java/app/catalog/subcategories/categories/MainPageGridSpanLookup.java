/*
 * Makes every grid item take six spans, whatever its position.
 */
package app.catalog.subcategories.categories;

import androidx.recyclerview.widget.GridLayoutManager;

public final class MainPageGridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return 6;
    }
}
