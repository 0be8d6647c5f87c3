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
import com.dev.pimmer.ui.fenraVia.PickupOptionsAdapter$PickupOptionsViewHolder$bind$$inlined$with$lambda$1;
import com.dev.pimmer.ui.fenraVia.PickupOptionsAdapter$PickupOptionsViewHolder$bind$$inlined$with$lambda$2;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.databinding.RadioRowBinding;
import app.extensions.AppExtensionsKt;

import m.r.a.d1;

import q.j.b.h;

/**
 * Shows pickup options as radio rows. The checked row is fixed by selectedPickupId, which is
 * final, so a different selection needs a new adapter.
 */
public final class PickupOptionsAdapter extends d1<PickupOption, PickupOptionsAdapter.ViewHolder> {
    public final FragmentRef listener;
    public final String selectedPickupId;

    public final class ViewHolder extends RecyclerView.b0 {
        public final RadioRowBinding binding;

        public ViewHolder(RadioRowBinding radioRowBinding) {
            super(radioRowBinding.rootView);
            h.e(radioRowBinding, "binding");
            this.binding = radioRowBinding;
        }
    }

    public PickupOptionsAdapter(FragmentRef fragmentRef, String str) {
        super(new PickupOptionDiffCallback());
        h.e(fragmentRef, "listener");
        this.listener = fragmentRef;
        this.selectedPickupId = str;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ViewHolder viewHolder2 = viewHolder;
        h.e(viewHolder2, "holder");
        PickupOption pickupOption = a_3.f.get(i);
        h.d(pickupOption, "pickupOption");
        h.e(pickupOption, "option");
        TextView textView = viewHolder2.binding.textViewName;
        h.d(textView, "binding.textViewName");
        textView.setText(pickupOption.getPickupName());
        StringBuilder builder = new StringBuilder("bind: ");
        builder.append(PickupOptionsAdapter.this.selectedPickupId);
        builder.append(" == ");
        builder.append(pickupOption.getPickupId());
        Log.i("PickupOptionsAdapter", builder.toString());
        RadioButton radioButton = viewHolder2.binding.radioButtonEnabled;
        h.d(radioButton, "radioButtonEnabled");
        // Only the row whose id matches selectedPickupId is checked. Every other row is explicitly
        // unchecked because holders are reused for other positions.
        radioButton.setChecked(h.a(pickupOption.getPickupId(), PickupOptionsAdapter.this.selectedPickupId));
        MaterialRadioButton materialRadioButton = viewHolder2.binding.radioButtonEnabled;
        h.d(materialRadioButton, "radioButtonEnabled");
        // Both the radio button and the whole row get a handler built from this holder and option,
        // so a tap anywhere on the row is handled.
        AppExtensionsKt.setClickListener(materialRadioButton, 0L, new PickupOptionsAdapter$PickupOptionsViewHolder$bind$$inlined$with$lambda$1(viewHolder2, pickupOption), 1);
        ConstraintLayout constraintLayout = viewHolder2.binding.container;
        h.d(constraintLayout, "container");
        AppExtensionsKt.setClickListener(constraintLayout, 0L, new PickupOptionsAdapter$PickupOptionsViewHolder$bind$$inlined$with$lambda$2(viewHolder2, pickupOption), 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        h.e(viewGroup, "parent");
        // Inflated with attachToRoot false. The parent only supplies layout params here.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_delivery_to_institution, viewGroup, false);
        // i2 tracks the id being looked up, so the exception below names whichever view is
        // missing.
        int i2 = R.id.radioButton_enabled;
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) inflate.findViewById(R.id.radioButton_enabled);
        if (materialRadioButton != null) {
            i2 = R.id.textView_name;
            TextView textView = (TextView) inflate.findViewById(R.id.textView_name);
            if (textView != null) {
                // The inflated root serves as both the root view and the container.
                RadioRowBinding radioRowBinding = new RadioRowBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, materialRadioButton, textView);
                h.d(radioRowBinding, "ItemDeliveryToInstitutio\u2026.context), parent, false)");
                ConstraintLayout constraintLayout = radioRowBinding.container;
                h.d(constraintLayout, "binding.container");
                ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
                ConstraintLayout constraintLayout2 = radioRowBinding.container;
                h.d(constraintLayout2, "binding.container");
                Context context = constraintLayout2.getContext();
                h.d(context, "binding.container.context");
                h.e(context, "context");
                h.e(context, "context");
                Resources resources = context.getResources();
                h.d(resources, "context.resources");
                // For example, a 1080px screen at density 3 is 360dp wide, so the row stays 54dp
                // (162px). At 411dp wide it becomes round(61.65) = 62dp, then 62 × density px.
                float f = (float) resources.getDisplayMetrics().widthPixels;
                Resources resources2 = context.getResources();
                h.d(resources2, "context.resources");
                // Row height of 54 scaled to the screen width against a 360dp design width
                layoutParams.height = Math.round(Math.round((((float) 54) * (f / resources2.getDisplayMetrics().density)) / 360.0f) * context.getResources().getDisplayMetrics().density);
                return new ViewHolder(radioRowBinding);
            }
        }
        // Reached only when the radio button or the name text is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
