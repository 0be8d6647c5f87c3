/*
 * Lists payment types in a RecyclerView, with updates diffed by PaymentTypeDiffCallback. Binding
 * picks a display style per item (selected, the add-card entry matched by a fixed id, or default)
 * and passes it to the item's PIMPaymentTypeView. It also records the selected item's position and
 * view in public fields. Card items get a remove-button handler, and every item gets a container
 * handler built from the binding, style, holder and model.
 */
package app.ui.cart.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.models.PaymentTypeModel;
import com.dev.pimmer.ui.cart.adapters.PaymentBindLambda1;
import com.dev.pimmer.ui.cart.adapters.PaymentBindLambda2;
import com.dev.pimmer.ui.views.PIMPaymentType;
import com.dev.pimmer.ui.views.PIMPaymentTypeView;

import app.databinding.PaymentTypeItemBinding;

import app.api.AppExtensionsKt;

import ui.payment.PaymentTypeDialogHolder;

import java.util.Objects;

public final class PaymentTypeAdapter extends ListAdapter<PaymentTypeModel, PaymentTypeAdapter.PaymentViewHolder> {

    /**
     * Both are written only when a selected item is bound, so they hold the most recently bound
     * selected row.
     */
    public PIMPaymentTypeView selectedView;
    public int selectedPosition;
    public final PaymentTypeDialogHolder listener;
    /**
     * When true, card items also refresh their remove button on bind.
     */
    public final boolean deletable;

    public PaymentTypeAdapter(PaymentTypeDialogHolder listener, boolean deletable) {
        super(new PaymentTypeDiffCallback());
        this.listener = listener;
        this.deletable = deletable;
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final PaymentTypeItemBinding binding;
        public final PaymentTypeAdapter adapter = PaymentTypeAdapter.this;

        public PaymentViewHolder(PaymentTypeItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PaymentTypeItemBinding binding = PaymentTypeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new PaymentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {

        PaymentTypeModel paymentType = getItem(position);
        PaymentTypeItemBinding binding = holder.binding;

        if (paymentType.isSelected()) {
            selectedPosition = holder.getAdapterPosition();
            selectedView = binding.paymentTypeView;
        }

        PIMPaymentType viewType;
        // Selection wins over the add-card id, so a selected add-card entry is styled as Selected.
        if (paymentType.isSelected()) {
            viewType = PIMPaymentType.Selected;
        } else if (Objects.equals(paymentType.getId(), "cardWoopkassa")) {
            viewType = PIMPaymentType.AddCard;
        } else {
            viewType = PIMPaymentType.Default;
        }

        holder.binding.paymentTypeView.bind(paymentType.getName(), paymentType.getIcon(),
                paymentType.getIconDark(), viewType, paymentType.isSelected());

        // Non-card items get no remove handler here.
        if (paymentType.isCard()) {

            AppExtensionsKt.setDebouncedClickListener(binding.paymentTypeView.getBinding().removeButton,
                    new PaymentBindLambda1(holder, paymentType));

            if (deletable) {
                binding.paymentTypeView.updateRemoveButton();
            }
        }

        // The handler captures the style computed above, so it reflects the item's state at bind
        // time.
        AppExtensionsKt.setDebouncedClickListener(binding.container,
                new PaymentBindLambda2(binding, viewType, holder,
                        paymentType));

    }

}
