/*
 * Drives a RecyclerView of countries: each submitted CountryModel becomes a row with its name and
 * a flag, and one extra row after the last country shows a "not found" link. getItemCount and
 * getItemViewType together reserve the position equal to the list size for that trailing row.
 * onCreateViewHolder builds the holder for each view type, and onBindViewHolder fills it, turning
 * a two-letter country code into flag emoji, and attaches a debounced click action. setItems feeds
 * new lists to ListAdapter, which diffs them with CountryDiffCallback.
 */
package app.countries;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.models.CountryModel;
import com.dev.pimmer.ui.countries.ComingSoonAction;
import com.dev.pimmer.ui.countries.CountryClickAction;

import java.util.List;
import java.util.Locale;

import app.api.AppExtensionsKt;
import app.databinding.ItemCountryBinding;
import app.databinding.NoLocationBinding;

public final class CountriesAdapter extends ListAdapter<CountryModel, RecyclerView.ViewHolder> {

    public final CountriesListener listener;


    @Override
    public int getItemViewType(int position) {
        // Type 1 goes only to the position one past the last country; with five countries,
        // positions 0 to 4 are type 0 and position 5 is type 1.
        return (position == getCurrentList().size()) ? 1 : 0;
    }


    @Override
    public int getItemCount() {
        // One more than the list size makes room for the trailing row, so an empty list still
        // shows that row alone.
        return getCurrentList().size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CountriesViewHolder) {
            CountriesViewHolder viewHolder = (CountriesViewHolder) holder;
            // position is always below the list size here, because a CountriesViewHolder is only
            // created for type 0, which getItemViewType gives only to such positions.
            CountryModel country = (CountryModel) getItem(position);
            ItemCountryBinding binding = viewHolder.binding;
            binding.textViewCountryName.setText(country.getCountryName());
            // A two-letter country code is shown as its regional indicator flag emoji
            String countryCode = country.getCountryCode();
            // Codes of any other length are shown unchanged.
            if (countryCode.length() == 2) {
                // Uppercasing first lets "fr" map the same way as "FR".
                String upperCode = countryCode.toUpperCase(Locale.getDefault());
                // Regional indicator symbols start at code point 127462 for 'A' (65), so each
                // letter is shifted by one offset: "FR" gives 70 - 65 + 127462 = 127467 and 82 -
                // 65 + 127462 = 127479, a pair that renders as a flag.
                int firstLetter = Character.codePointAt(upperCode, 0) - 65 + 127462;
                int secondLetter = Character.codePointAt(upperCode, 1) - 65 + 127462;
                // The shifted values are computed first but used only when both characters are
                // letters; a code such as "1A" keeps its original text.
                if (Character.isLetter(upperCode.charAt(0)) && Character.isLetter(upperCode.charAt(1))) {
                    countryCode = new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
                }
            }
            binding.textViewFlag.setText(countryCode);
            AppExtensionsKt.setDebouncedClickListener(binding.container, new CountryClickAction(viewHolder, country));
        }else if (holder instanceof CountriesNoFoundViewHolder) {
            CountriesNoFoundViewHolder viewHolder = (CountriesNoFoundViewHolder) holder;
            NoLocationBinding binding = viewHolder.binding;
            TextView textView = binding.textViewNoFoundLocation;
            // OR-ing the underline flag keeps the other paint flags and leaves the result
            // unchanged when a recycled holder is bound again.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.textViewNoFoundLocation.setText(binding.textViewNoFoundLocation.getContext().getString(R.string.pim_countries_no_found));
            AppExtensionsKt.setDebouncedClickListener(binding.textViewNoFoundLocation, new ComingSoonAction(viewHolder));
        }


    }

    public CountriesAdapter(CountriesListener listener) {
        super(new CountryDiffCallback());
        this.listener = listener;
    }

    /**
     * Shows the given countries; the trailing "not found" row stays after them.
     */
    public final void setItems(List<CountryModel> items) {
        // The trailing "not found" row comes from getItemCount, not from this list, so it stays
        // last whatever is submitted.
        submitList(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 is the trailing "not found" row from getItemViewType.
        if (i == 1) {
            NoLocationBinding itemBinding = NoLocationBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new CountriesNoFoundViewHolder(itemBinding);
        }
        else {

            // Binding is built by hand; every required view of the layout must be present
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country, viewGroup, false);
            ConstraintLayout container = (ConstraintLayout) view;
            // missingId always holds the ID being looked up, so the exception below names
            // whichever of the three lookups failed first. The divider is only checked for
            // presence and is not kept in the binding.
            int missingId = R.id.divider20;
            if (view.findViewById(missingId) != null) {
                missingId = R.id.textView_country_name;
                TextView textViewCountryName = (TextView) view.findViewById(missingId);
                if (textViewCountryName != null) {
                    missingId = R.id.textView_flag;
                    TextView textViewFlag = (TextView) view.findViewById(missingId);
                    if (textViewFlag != null) {
                        ItemCountryBinding itemBinding = new ItemCountryBinding((ConstraintLayout) view, container, textViewCountryName, textViewFlag);
                        return new CountriesViewHolder(itemBinding);
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    public final class CountriesViewHolder extends RecyclerView.ViewHolder {

        public final ItemCountryBinding binding;
        /**
         * Gives code that holds only the holder a path to the owning adapter and its listener.
         */
        public final CountriesAdapter adapter = CountriesAdapter.this;

        public CountriesViewHolder(ItemCountryBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

    }

    public final class CountriesNoFoundViewHolder extends RecyclerView.ViewHolder {

        public final NoLocationBinding binding;
        public final CountriesAdapter adapter = CountriesAdapter.this;

        public CountriesNoFoundViewHolder(NoLocationBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
