package com.dev.pimmer.components.search_category_component;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes a click on the component's sort entry on to its sort click listener.
 */
public final class SortClickListener implements View.OnClickListener {
    public final SearchCategoryComponent component;

    public SortClickListener(SearchCategoryComponent component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        Function0<Unit> listener = this.component.sortClickListener;
        if (listener != null) {
            listener.invoke();
        }
    }
}
