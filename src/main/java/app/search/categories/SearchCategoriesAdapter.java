/*
 * ListAdapter that shows catalog categories as rows and diffs lists by category id. Each visible
 * row gets a click listener from AppExtensionsKt.setDebouncedClickListener that runs
 * SearchCategoriesBindLambda with the row binding, holder and category. When hideFirstItem is set,
 * position 0 is drawn as a blank row with no background. Each view holder keeps its row's original
 * background so a reused holder can get it back.
 */
package app.search.categories;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import app.databinding.SectionBinding;
import com.dev.pimmer.components.search_category_component.SearchCategoriesBindLambda;
import com.dev.pimmer.models.CatalogModel;

import kotlin.jvm.internal.Intrinsics;
import app.api.AppExtensionsKt;

public final class SearchCategoriesAdapter extends ListAdapter<CatalogModel, SearchCategoriesAdapter.SearchCategoriesViewHolder> {
    public final CategoryClickListener listener;
    public SectionBinding binding;
    public boolean expanded;
    /**
     * A plain field: changing it does not rebind any row, so the new value only applies to rows
     * bound after the change.
     */
    public boolean hideFirstItem;
    public Integer selectedPosition;

    public SearchCategoriesAdapter(CategoryClickListener categoryClickListener) {
        super(new CategoryDiffCallback());

        Intrinsics.checkNotNullParameter(categoryClickListener, "listener");
        this.listener = categoryClickListener;
        selectedPosition = 0;
    }

    /**
     * Uses holder.getAdapterPosition() rather than i to pick the blank case; i is used only to
     * fetch the category.
     */
    @Override
    public void onBindViewHolder(SearchCategoriesViewHolder searchCategoriesViewHolder, int i) {
        SearchCategoriesViewHolder holder = searchCategoriesViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CatalogModel catalog = getCurrentList().get(i);

        Intrinsics.checkNotNullExpressionValue(catalog, "catalog");
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        SectionBinding binding = holder.binding;
        if (holder.getAdapterPosition() != 0 || !hideFirstItem) {
            // A recycled holder may have had its background cleared while it was the blank first
            // row, so the saved default is put back here.
            binding.listContainer.setBackground(holder.defaultBackground);
            TextView textViewName = binding.description;
            Intrinsics.checkNotNullExpressionValue(textViewName, "textViewName");
            textViewName.setText(catalog.getName());
            ConstraintLayout constraintLayout = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "container");
            AppExtensionsKt.setDebouncedClickListener(constraintLayout, new SearchCategoriesBindLambda(binding, holder, catalog));
        } else {
            // The first item is shown as an empty placeholder
            LinearLayout linearLayout = binding.listContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "holder");
            // With no background and empty text, the row stays in the list but shows nothing.
            linearLayout.setBackground(null);
            TextView textViewName2 = binding.description;
            Intrinsics.checkNotNullExpressionValue(textViewName2, "textViewName");
            textViewName2.setText("");
        }

    }

    @Override
    public SearchCategoriesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The layout root must
        // be a ConstraintLayout, or the cast throws ClassCastException.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_categories, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // Id of the view being looked up, reported if it is missing
        int viewId = R.id.holder;
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(viewId);
        if (linearLayout != null) {
            viewId = R.id.textViewName;
            TextView textView = (TextView) inflate.findViewById(viewId);
            if (textView != null) {
                // The inflated root is passed twice: once as the binding root and once as the
                // ConstraintLayout that receives the click listener.
                SectionBinding binding = new SectionBinding((ConstraintLayout) inflate, constraintLayout, linearLayout, textView);
                Intrinsics.checkNotNullExpressionValue(binding, "ItemSearchCategoriesBind\u2026          false\n        )");
                return new SearchCategoriesViewHolder(binding);
            }
        }
        // Reached when either lookup returns null. getResourceName turns the failing id into its
        // full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * An inner class, so each holder is tied to the adapter that created it, and getAdapter
     * returns that adapter.
     */
    public final class SearchCategoriesViewHolder extends RecyclerView.ViewHolder {
        public final SectionBinding binding;
        private final Drawable defaultBackground;

        public SearchCategoriesViewHolder(SectionBinding sectionBinding) {
            super(sectionBinding.root);
            Intrinsics.checkNotNullParameter(sectionBinding, "binding");
            this.binding = sectionBinding;
            // Captured at creation, before any bind can clear it, so this is the background from
            // the inflated layout.
            this.defaultBackground = sectionBinding.listContainer.getBackground();
        }

        public SearchCategoriesAdapter getAdapter() {
            return SearchCategoriesAdapter.this;
        }
    }
}
