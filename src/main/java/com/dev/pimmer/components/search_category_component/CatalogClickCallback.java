package com.dev.pimmer.components.search_category_component;

import com.dev.pimmer.models.CatalogModel;

import app.search.categories.CategoryClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes a category click of the component's list on to the component's catalog click listener;
 * a null category means the selection was cleared.
 */
public final class CatalogClickCallback implements CategoryClickListener {
    public final SearchCategoryComponent component;

    public CatalogClickCallback(SearchCategoryComponent component) {
        this.component = component;
    }

    public void onCatalogClicked(CatalogModel catalog) {
        Function1<? super CatalogModel, Unit> listener = this.component.catalogClickListener;
        if (listener != null) {
            listener.invoke(catalog);
        }
    }
}
