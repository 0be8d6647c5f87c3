/*
 * Shows pickup options as a list of radio rows, with the row checked whose pickup id equals the id
 * given at construction. Lists arrive through ListAdapter, which uses PickupOptionDiffCallback so
 * that only rows whose option changed are rebound. onCreateViewHolder inflates each row, wraps it
 * in a RadioRowBinding and sizes its height to the screen width. onBindViewHolder fills in the
 * name, sets the check state and attaches debounced click handlers to the radio button and to the
 * whole row, each built from the holder and its option.
 */
package app.fenraVia;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.models.PickupOption;
import com.dev.pimmer.ui.fenraVia.PickupOptionsAdapterBindLambda1;
import com.dev.pimmer.ui.fenraVia.PickupOptionsAdapterBindLambda2;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.databinding.RadioRowBinding;
import app.api.AppExtensionsKt;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PickupOptionsAdapter extends ListAdapter<PickupOption, PickupOptionsAdapter.ViewHolder> {
    /**
     * The caller's fragment reference; the constructor rejects null.
     */
    public final FragmentRef listener;
    /**
     * Fixed for the adapter's lifetime, so the checked row can only change with a new adapter; a
     * null id checks no row unless an option's id is also null.
     */
    public final String selectedPickupId;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final RadioRowBinding binding;
        /**
         * Gives code that holds only a ViewHolder a path back to its adapter.
         */
        public final PickupOptionsAdapter adapter = PickupOptionsAdapter.this;

        public ViewHolder(RadioRowBinding radioRowBinding) {
            super(radioRowBinding.rootView);
            Intrinsics.checkNotNullParameter(radioRowBinding, "binding");
            this.binding = radioRowBinding;
        }
    }

    public PickupOptionsAdapter(FragmentRef fragmentRef, String str) {
        super(new PickupOptionDiffCallback());
        Intrinsics.checkNotNullParameter(fragmentRef, "listener");
        this.listener = fragmentRef;
        this.selectedPickupId = str;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ViewHolder viewHolder2 = viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        PickupOption pickupOption = getItem(i);
        Intrinsics.checkNotNullExpressionValue(pickupOption, "pickupOption");
        Intrinsics.checkNotNullParameter(pickupOption, "option");
        TextView textView = viewHolder2.binding.textViewName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewName");
        textView.setText(pickupOption.getPickupName());
        // Logs the selected id beside each bound id, one line per bind.
        StringBuilder builder = new StringBuilder("bind: ");
        builder.append(PickupOptionsAdapter.this.selectedPickupId);
        builder.append(" == ");
        builder.append(pickupOption.getPickupId());
        Log.i("PickupOptionsAdapter", builder.toString());
        RadioButton radioButton = viewHolder2.binding.radioButtonEnabled;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioButtonEnabled");
        // Set on every bind, not only when true, because a recycled holder keeps the check state
        // of the option it showed before.
        radioButton.setChecked(Intrinsics.areEqual(pickupOption.getPickupId(), PickupOptionsAdapter.this.selectedPickupId));
        MaterialRadioButton materialRadioButton = viewHolder2.binding.radioButtonEnabled;
        Intrinsics.checkNotNullExpressionValue(materialRadioButton, "radioButtonEnabled");
        // The button and the row container each get a debounced listener, built from this holder
        // and the option just bound.
        AppExtensionsKt.setDebouncedClickListener(materialRadioButton, new PickupOptionsAdapterBindLambda1(viewHolder2, pickupOption));
        ConstraintLayout constraintLayout = viewHolder2.binding.container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "container");
        AppExtensionsKt.setDebouncedClickListener(constraintLayout, new PickupOptionsAdapterBindLambda2(viewHolder2, pickupOption));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_delivery_to_institution, viewGroup, false);
        // i2 tracks the id being looked up, so the exception at the end names whichever view was
        // missing.
        int i2 = R.id.radioButton_enabled;
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) inflate.findViewById(R.id.radioButton_enabled);
        if (materialRadioButton != null) {
            i2 = R.id.textView_name;
            TextView textView = (TextView) inflate.findViewById(R.id.textView_name);
            if (textView != null) {
                // The inflated root serves as both the root view and the container view.
                RadioRowBinding radioRowBinding = new RadioRowBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, materialRadioButton, textView);
                Intrinsics.checkNotNullExpressionValue(radioRowBinding, "ItemDeliveryToInstitutio\u2026.context), parent, false)");
                ConstraintLayout constraintLayout = radioRowBinding.container;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.container");
                ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
                ConstraintLayout constraintLayout2 = radioRowBinding.container;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.container");
                Context context = constraintLayout2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.container.context");
                Intrinsics.checkNotNullParameter(context, "context");
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                // Example: 1080 px wide at density 3 is 360 dp, so the row stays 54 dp, which is
                // 162 px; 1440 px at density 3.5 is about 411 dp, giving round(61.7) = 62 dp,
                // which is 217 px.
                float f = (float) resources.getDisplayMetrics().widthPixels;
                Resources resources2 = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
                // Row height of 54 scaled to the screen width against a 360dp design width
                layoutParams.height = Math.round(Math.round((((float) 54) * (f / resources2.getDisplayMetrics().density)) / 360.0f) * context.getResources().getDisplayMetrics().density);
                return new ViewHolder(radioRowBinding);
            }
        }
        // Reached when either child view is absent from the inflated layout; the message carries
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
