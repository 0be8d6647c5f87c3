/*
 * RecyclerView adapter for search hints. It inflates one row layout per holder, shows each hint
 * string with a search icon, and bolds the first part of the text that contains currentQuery. One
 * fixed literal hint is shown instead as the localized favourites label with a heart icon. Each
 * row gets a debounced click handler built from its holder and hint, and list changes are diffed
 * by SearchHintDiffCallback.
 */
package app.catalog.search.nav;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AppExtensionsKt;
import app.databinding.ItemBinding;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.catalogSearchHints.HintClickLambda;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchHintsAdapter extends ListAdapter<String, SearchHintsAdapter.HintViewHolder> {
    /**
     * Query whose first match is bolded in each row; it starts as an empty string.
     */
    public String currentQuery = "";
    public final SearchViewModelRef listener;

    public SearchHintsAdapter(SearchViewModelRef searchViewModelRef) {
        super(new SearchHintDiffCallback());
        this.listener = searchViewModelRef;
    }

    @Override
    public HintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate = inflater.inflate(R.layout.item_search_hint, parent, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // viewId always holds the id being looked up, so if a lookup fails the exception names the
        // missing view.
        int viewId = R.id.firstIV;
        ImageView imageView = (ImageView) inflate.findViewById(viewId);
        if (imageView != null) {
            viewId = R.id.imageView15;
            // This view is only checked for presence; the binding does not keep it.
            if ((ImageView) inflate.findViewById(viewId) != null) {
                viewId = R.id.textView_hint_name;
                TextView textView = (TextView) inflate.findViewById(viewId);
                if (textView != null) {
                    // The inflated root serves both as the binding's root and as its content
                    // layout.
                    ItemBinding itemSearchHintBinding = new ItemBinding((ConstraintLayout) inflate, constraintLayout, imageView, textView);
                    return new HintViewHolder(itemSearchHintBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void onBindViewHolder(HintViewHolder hintViewHolder, int position) {
        // A null item skips the whole bind, so the row keeps whatever it showed before.
        String hint = getItem(position);
        if (hint != null) {
            ItemBinding itemSearchHintBinding = hintViewHolder.binding;
            StringBuilder sb = new StringBuilder();
            sb.append("bind: ");
            sb.append(hint);
            Log.i("SearchDebug", sb.toString());
            TextView textView = itemSearchHintBinding.title;
            // The fixed favourites literal is replaced by the localized label; other hints are
            // shown as they are.
            textView.setText(Intrinsics.areEqual(hint, "Отложенные") ? textView.getContext().getString(R.string.pim_common_search_onFavorite) : hint);
            ConstraintLayout constraintLayout = itemSearchHintBinding.contentLayout;
            // The handler receives the holder and the raw hint string, not the displayed label, so
            // the favourites row still passes the literal.
            AppExtensionsKt.setDebouncedClickListener(constraintLayout, new HintClickLambda(hintViewHolder, hint));
            if (Intrinsics.areEqual(hint, "Отложенные")) {
                itemSearchHintBinding.imageView.setImageResource(R.drawable.ic_search_heart);
            } else {
                itemSearchHintBinding.imageView.setImageResource(R.drawable.ic_search_black);
            }
            Locale locale = Locale.getDefault();
            // Matching runs on the displayed text, lowercased with the default locale, so for the
            // favourites row it uses the label rather than the literal.
            String lowerCase = textView.getText().toString().toLowerCase(locale);
            // Bold the part of the hint that matches the current query
            if (StringsKt.contains(lowerCase, this.currentQuery, false)) {
                // Example: displayed text "Red shoes" with query "shoes" lowercases to "red
                // shoes", giving start 4 and end 4 + 5 = 9, so characters 4 to 8 become bold. Only
                // the first occurrence is bolded.
                int start = StringsKt.indexOf(lowerCase, this.currentQuery, 0, false);
                int end = this.currentQuery.length() + start;
                Spannable.Factory instance = Spannable.Factory.getInstance();
                // The span is set on a spannable copy of the current text, which then replaces the
                // text.
                Spannable newSpannable = instance.newSpannable(textView.getText());
                newSpannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(newSpannable, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * Inner holder class that keeps the row binding and can return its enclosing adapter.
     */
    public final class HintViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public HintViewHolder(ItemBinding itemSearchHintBinding) {
            super(itemSearchHintBinding.rootView);
            this.binding = itemSearchHintBinding;
        }

        public SearchHintsAdapter getAdapter() {
            return SearchHintsAdapter.this;
        }
    }
}
