/*
 * Drives a RecyclerView of cities: each submitted City becomes a row showing its name, and one
 * extra row after the last city shows a "not found" link. getItemCount and getItemViewType
 * together reserve the position equal to the list size for that trailing row. onCreateViewHolder
 * builds the holder for each view type, and onBindViewHolder fills it and attaches a debounced
 * click action. CityDiffCallback, passed to ListAdapter, decides how submitted lists are diffed.
 * The listener stays on the adapter, which each holder exposes through its adapter field.
 */
package app.cities;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.models.City;
import com.dev.pimmer.ui.citiesList.NoFoundClickAction;
import com.dev.pimmer.ui.citiesList.CityClickAction;

import app.api.AppExtensionsKt;
import app.databinding.ItemCityBinding;
import app.databinding.NoLocationBinding;

public final class CitiesAdapter extends ListAdapter<City, RecyclerView.ViewHolder> {

    public final CitiesListener listener;


    @Override
    public int getItemViewType(int position) {
        // Type 1 goes only to the position one past the last city, the trailing row; every other
        // position is a city row of type 0. With three cities, positions 0 to 2 are type 0 and
        // position 3 is type 1.
        return (position == getCurrentList().size()) ? 1 : 0;
    }


    @Override
    public int getItemCount() {
        // One more than the list size makes room for the trailing row, so an empty list still
        // shows that row alone at position 0.
        return getCurrentList().size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CitiesViewHolder){
            CitiesViewHolder viewHolder = (CitiesViewHolder) holder;
            // position is always below the list size here, because a CitiesViewHolder is only
            // created for type 0, which getItemViewType gives only to such positions.
            City city = (City) getItem(position);
            ItemCityBinding binding = viewHolder.binding;
            binding.textViewCityName.setText(city.getCityName());
            AppExtensionsKt.setDebouncedClickListener(binding.container, new CityClickAction(viewHolder, city));
        }else if (holder instanceof CitiesNoFoundViewHolder) {
            CitiesNoFoundViewHolder viewHolder = (CitiesNoFoundViewHolder) holder;
            NoLocationBinding binding = viewHolder.binding;
            TextView textView = binding.textViewNoFoundLocation;
            // OR-ing the underline flag keeps the other paint flags and leaves the result
            // unchanged when a recycled holder is bound again.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.textViewNoFoundLocation.setText(binding.textViewNoFoundLocation.getContext().getString(R.string.pim_cities_no_found));
            AppExtensionsKt.setDebouncedClickListener(binding.textViewNoFoundLocation, new NoFoundClickAction(viewHolder));
        }

    }

    public CitiesAdapter(CitiesListener listener) {
        super(new CityDiffCallback());
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 is the trailing "not found" row from getItemViewType.
        if (i == 1) {
            NoLocationBinding itemBinding = NoLocationBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new CitiesNoFoundViewHolder(itemBinding);
        }
        else {
            // Binding is built by hand; every required view of the layout must be present
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_city, viewGroup, false);
            ConstraintLayout container = (ConstraintLayout) view;
            // missingId always holds the ID being looked up, so the exception below names
            // whichever lookup failed first. The divider is only checked for presence and is not
            // kept in the binding.
            int missingId = R.id.divider19;
            if (view.findViewById(missingId) != null) {
                missingId = R.id.textView_city_name;
                TextView textViewCityName = (TextView) view.findViewById(missingId);
                if (textViewCityName != null) {
                    ItemCityBinding itemBinding = new ItemCityBinding((ConstraintLayout) view, container, textViewCityName);
                    return new CitiesViewHolder(itemBinding);
                }
            }
            // Reached only when one of the lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    public final class CitiesViewHolder extends RecyclerView.ViewHolder {

        public final ItemCityBinding binding;
        /**
         * Gives code that holds only the holder a path to the owning adapter and its listener.
         */
        public final CitiesAdapter adapter = CitiesAdapter.this;

        public CitiesViewHolder(ItemCityBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

    }

    public final class CitiesNoFoundViewHolder extends RecyclerView.ViewHolder {

        public NoLocationBinding binding;
        public final CitiesAdapter adapter = CitiesAdapter.this;

        public CitiesNoFoundViewHolder(NoLocationBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
