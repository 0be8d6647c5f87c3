/*
 * Renders a list of Choice objects in a RecyclerView, either as colour swatches or as text values,
 * and the isColorMode flag given at construction picks one layout for every row.
 * onCreateViewHolder inflates that layout and builds its binding by hand, throwing if a child view
 * is absent, then wraps it in a ColorViewHolder or ValueViewHolder. onBindViewHolder branches on
 * the holder's class and reads the choice at the position. It sets the text or swatch colour,
 * picks a background from the selected and available flags, and attaches a click lambda that holds
 * the holder.
 */
package app.product.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.models.Choice;
import com.dev.pimmer.ui.product.adapters.ChoiceColorBindLambda;
import com.dev.pimmer.ui.product.adapters.ChoiceValueBindLambda;

import java.util.List;

import app.databinding.ItemOptionsChoiceColorBinding;
import app.databinding.LinearCardBinding;

import kotlin.jvm.internal.Intrinsics;
import app.api.AppExtensionsKt;

public final class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Backing list read by position on each bind; it is stored as given, so changes to it show
	 * only after the RecyclerView is notified.
	 */
	public final List<Choice> choices;

	public final int columnCount;

	/**
	 * Fixed for the adapter's lifetime; decides which layout and holder class onCreateViewHolder
	 * builds.
	 */
	public final boolean isColorMode;

	public final ChoiceClickHandlerHolder listener;

	public ChoiceAdapter(List<Choice> choices, int columnCount, boolean isColorMode, ChoiceClickHandlerHolder listener) {
		super();
		Intrinsics.checkNotNullParameter(choices, "choices");
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.choices = choices;
		this.columnCount = columnCount;
		this.isColorMode = isColorMode;
		this.listener = listener;
	}

	/**
	 * One row per choice; an empty list yields no rows, so onBindViewHolder is not called.
	 */
	public final int getItemCount() {
		return this.choices.size();
	}

	/**
	 * viewType is not consulted, so every holder from one adapter has the same class. The root is
	 * inflated with attachToRoot false because RecyclerView attaches item views itself.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		if (this.isColorMode) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_options_choice_color, parent, false);
			// Holds the id of the view that is looked up, for the error message
			int id = R.id.color;
			// The lookups are nested, so the first missing view stops the chain with id still
			// naming it; e.g. if color and disabled_cross exist but holder does not, id is
			// R.id.holder when the throw below runs.
			CardView color = (CardView) view.findViewById(id);
			if (color != null) {
				// The inflated root also serves as the container, so it is passed twice to the
				// binding.
				ConstraintLayout container = (ConstraintLayout) view;
				id = R.id.disabled_cross;
				ImageView disabledCross = (ImageView) view.findViewById(id);
				if (disabledCross != null) {
					id = R.id.holder;
					RelativeLayout holderLayout = (RelativeLayout) view.findViewById(id);
					if (holderLayout != null) {
						final ItemOptionsChoiceColorBinding binding = new ItemOptionsChoiceColorBinding(container, color, container, disabledCross, holderLayout);
						Intrinsics.checkNotNullExpressionValue(binding, "ItemOptionsChoiceColorBi…      false\n            )");
						return new ChoiceAdapter.ColorViewHolder(binding);
					}
				}
			}
			// Reached only when a lookup returned null; the message carries the resource name of
			// the id looked up last.
			String resourceName = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		} else {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_options_choice_value, parent, false);
			// As in the colour branch, the root is cast and reused as both root and container of
			// the binding.
			ConstraintLayout container = (ConstraintLayout) view;
			int id = R.id.holder;
			LinearLayout holderLayout = (LinearLayout) view.findViewById(id);
			if (holderLayout != null) {
				id = R.id.value;
				TextView value = (TextView) view.findViewById(id);
				if (value != null) {
					final LinearCardBinding binding = new LinearCardBinding((ConstraintLayout) view, container, holderLayout, value);
					Intrinsics.checkNotNullExpressionValue(binding, "ItemOptionsChoiceValueBi…          false\n        )");
					return new ChoiceAdapter.ValueViewHolder(binding);
				}
			}
			String resourceName = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// A holder is one of the two classes, so at most one of the two instanceof branches runs
		// per bind.
		if (holder instanceof ChoiceAdapter.ValueViewHolder) {
			ChoiceAdapter.ValueViewHolder valueViewHolder = (ChoiceAdapter.ValueViewHolder)holder;
			Choice choice = this.choices.get(position);
			Intrinsics.checkNotNullParameter(choice, "choice");
			final LinearCardBinding binding = valueViewHolder.binding;
			{
				TextView title = binding.value;
				Intrinsics.checkNotNullExpressionValue(title, "value");
				title.setText(choice.getName());
				// Restores the colours captured when the holder was built, undoing the disabled
				// colour a recycled row may carry from an earlier choice.
				title.setTextColor(valueViewHolder.defaultTextColors);

				LinearLayout itemsLayout;
				int backgroundRes;
				// Selection takes precedence, so a selected but unavailable choice gets the
				// selected background and keeps its text colour. The text colour is reset above and
				// an available, unselected choice gets the default background, so a recycled row
				// does not keep the previous choice's look.
				if (choice.isSelected()) {
					itemsLayout = binding.holder;
					backgroundRes = R.drawable.bg_choice_selected;
					itemsLayout.setBackgroundResource(backgroundRes);
				}
				else if (!choice.isAvailable()) {
					TextView unavailableTitleView = binding.value;
					Intrinsics.checkNotNullExpressionValue(unavailableTitleView, "value");

					// Context.getColor resolves the colour for the view's current theme.
					Context context = unavailableTitleView.getContext();

					int pim_choice_disabled = R.color.pim_choice_disabled;
					unavailableTitleView.setTextColor(context.getColor(pim_choice_disabled));
					itemsLayout = binding.holder;
					backgroundRes = R.drawable.bg_choice_default;
					itemsLayout.setBackgroundResource(backgroundRes);
				}
				else {
					binding.holder.setBackgroundResource(R.drawable.bg_choice_default);
				}

				ConstraintLayout container = binding.container;

				Intrinsics.checkNotNullExpressionValue(container, "container");
				// A new lambda wrapping this holder replaces the previous listener on every bind.
				AppExtensionsKt.setDebouncedClickListener(container, new ChoiceValueBindLambda(valueViewHolder));
			}
		}

		if (holder instanceof ChoiceAdapter.ColorViewHolder) {
			ChoiceAdapter.ColorViewHolder colorViewHolder = (ChoiceAdapter.ColorViewHolder)holder;
			Choice choice = this.choices.get(position);
			Intrinsics.checkNotNullParameter(choice, "choice");

			final ItemOptionsChoiceColorBinding binding = colorViewHolder.binding;
			{
				// Fallback colour kept when getSpecial() cannot be parsed.
				int color = -7829368;

				try {
					// Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and some
					// colour names; any other text, e.g. "#12", throws, is logged in the catch and
					// leaves the fallback in place.
					color = Color.parseColor(choice.getSpecial());
				}
				catch (Exception exc) {
					Log.i("ChoiceAdapter", "COLOR ERROR with code " + choice.getSpecial());
				}

				// valueOf gives the same colour for every view state, so the swatch looks
				// identical pressed or not.
				ColorStateList list = ColorStateList.valueOf(color);
				Intrinsics.checkNotNullExpressionValue(list, "ColorStateList.valueOf(color)");
				binding.color.setCardBackgroundColor(list);

				// Show the cross only for a choice that is not selected and not available


				ImageView disabledCross = binding.disabledCross;
				Intrinsics.checkNotNullExpressionValue(disabledCross, "disabledCross");
				// The cross is hidden first so a recycled row does not keep it.
				disabledCross.setVisibility(View.GONE);
				// An available, unselected choice gets the default background, so this recycled row
				// does not keep the background from its previous bind.
				if (choice.isSelected()) {
					binding.holder.setBackgroundResource(R.drawable.bg_choice_color_selected);
				}
				else if (!choice.isAvailable()) {
					// Unavailable swatches share the default background with available ones; only
					// the visible cross sets them apart.
					binding.holder.setBackgroundResource(R.drawable.bg_choice_color_default);
					ImageView disabledCrossView = binding.disabledCross;
					Intrinsics.checkNotNullExpressionValue(disabledCrossView, "disabledCross");
					disabledCrossView.setVisibility(View.VISIBLE);
				}
				else {
					binding.holder.setBackgroundResource(R.drawable.bg_choice_color_default);
				}

				ConstraintLayout container = binding.container;

				Intrinsics.checkNotNullExpressionValue(container, "container");
				AppExtensionsKt.setDebouncedClickListener(container, new ChoiceColorBindLambda(colorViewHolder));
			}
		}
	}

	public final class ColorViewHolder extends RecyclerView.ViewHolder {
		public final ItemOptionsChoiceColorBinding binding;
		/**
		 * Reference to the enclosing adapter, fixed when the holder is built.
		 */
		public final ChoiceAdapter adapter = ChoiceAdapter.this;

		public ColorViewHolder(ItemOptionsChoiceColorBinding binding) {
			super(binding.rootView);
			Intrinsics.checkNotNullParameter(binding, "binding");

			this.binding = binding;
		}
	}

	public final class ValueViewHolder extends RecyclerView.ViewHolder {
		public final LinearCardBinding binding;
		public final ChoiceAdapter adapter = ChoiceAdapter.this;
		private final ColorStateList defaultTextColors;

		public ValueViewHolder(LinearCardBinding binding) {
			super(binding.rootView);
			Intrinsics.checkNotNullParameter(binding, "binding");

			this.binding = binding;
			// Captured once from the freshly inflated TextView, before any bind changes it, so it
			// is the colour restored on each bind.
			this.defaultTextColors = binding.value.getTextColors();
		}
	}
}
