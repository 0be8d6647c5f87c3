/*
 * A LinearLayout that inflates its own layout with a sort button and a category RecyclerView. The
 * callers set the click callbacks and the sortIsHidden flag, then call submitList. submitList may
 * put a placeholder item first and tells the adapter through hideFirstItem, so sortIsHidden must
 * be set before each submitList call for the list to change. applySortStyle switches the sort
 * button between a highlighted look and a plain look.
 */
package com.dev.pimmer.components.search_category_component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.models.CatalogModel;

import java.util.ArrayList;
import java.util.List;

import app.search.categories.SearchCategoriesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoryComponent extends LinearLayout {
    /**
     * The RecyclerView below uses this one adapter for the component's whole life, and every
     * submitList call goes to it.
     */
    public SearchCategoriesAdapter categoryAdapter;
    public Function1<? super CatalogModel, Unit> catalogClickListener;
    public Function0<Unit> sortClickListener;
    /**
     * Read only by submitList, so changing it has no effect until the next submitList call.
     */
    public boolean sortIsHidden;

    public final boolean getSortIsHidden() {
        return this.sortIsHidden;
    }

    public SearchCategoryComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is attached to this view, which is why the findViewById calls that follow can
        // find its children.
        LayoutInflater.from(getContext()).inflate(R.layout.component_search_categories, this, true);

        // The adapter gets a callback object bound to this component and does not hold the
        // listener function itself.
        this.categoryAdapter = new SearchCategoriesAdapter(new CatalogClickCallback(this));
        this.categoryAdapter.expanded = true;

        LinearLayoutCompat layoutSort = (LinearLayoutCompat) findViewById(R.id.layoutSort);
        TextView textViewSort = (TextView) findViewById(R.id.textViewSort);

        RecyclerView recyclerViewCategories = (RecyclerView) findViewById(R.id.recyclerView_categories);
        Intrinsics.checkNotNullExpressionValue(recyclerViewCategories, "recyclerViewCategories");
        recyclerViewCategories.setAdapter(this.categoryAdapter);

        // The listener is bound to this component, not to a function, so a later call to
        // setOnSortClicked still applies.
        layoutSort.setOnClickListener(new SortClickListener(this));
    }

    /**
     * It looks its views up again on each call. When z is true the icon and text turn
     * pim_white_shade over the filled background. When z is false they turn pim_black_shade over
     * the outlined background.
     */
    public final void applySortStyle(boolean z) {
        LinearLayoutCompat layoutSort = (LinearLayoutCompat) findViewById(R.id.layoutSort);
        ImageView iconSort = (ImageView) findViewById(R.id.iconSort);
        TextView textViewSort = (TextView) findViewById(R.id.textViewSort);
        Intrinsics.checkNotNullExpressionValue(layoutSort, "layoutSort");
        if (z) {
            iconSort.setColorFilter(layoutSort.getContext().getColor(R.color.pim_white_shade));
            textViewSort.setTextColor(layoutSort.getContext().getColor(R.color.pim_white_shade));
            layoutSort.setBackgroundResource(R.drawable.bg_outlined_black_rounded_rect_filled);
            return;
        }
        iconSort.setColorFilter(layoutSort.getContext().getColor(R.color.pim_black_shade));
        textViewSort.setTextColor(layoutSort.getContext().getColor(R.color.pim_black_shade));
        layoutSort.setBackgroundResource(R.drawable.bg_outlined_black_rounded_rect);
    }

    public final void setSortIsHidden(boolean z) {
        this.sortIsHidden = z;
    }

    public final void setOnCatalogClicked(Function1<? super CatalogModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onCatalogClicked");
        this.catalogClickListener = function1;
    }

    public final Function0<Unit> getOnSortClicked() {
        return this.sortClickListener;
    }

    public final void setOnSortClicked(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "onSortClicked");
        this.sortClickListener = function0;
    }

    /**
     * It builds a new list on each call. For example, with sortIsHidden false and 3 catalogs, the
     * adapter gets 4 items with a blank CatalogModel first and hideFirstItem true. With
     * sortIsHidden true it gets just the 3 catalogs and hideFirstItem false.
     */
    public final void submitList(List<CatalogModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Log.i("SearchCategoryComponent", "submitList: sortIsHidden = " + this.sortIsHidden);
        ArrayList<CatalogModel> arrayList = new ArrayList<>();
        // Set before the list is submitted, so the adapter already has the flag when it binds the
        // new items.
        this.categoryAdapter.hideFirstItem = !this.sortIsHidden;
        if (!this.sortIsHidden) {
            // Placeholder item that the adapter shows as the sort entry
            arrayList.add(new CatalogModel());
        }
        arrayList.addAll(list);
        this.categoryAdapter.submitList(arrayList);
    }
}
