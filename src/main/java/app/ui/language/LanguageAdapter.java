/*
 * Lists languages as selectable rows in a RecyclerView, reusing the payment-type item layout and
 * view. Each bind draws a row as selected or not from the model's enabled flag and remembers the
 * enabled row's view in selectedView. It also attaches debounced click handlers to the row and to
 * its radio button. LanguageDiffCallback matches rows by language code.
 */
package app.ui.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.models.LanguageModel;
import com.dev.pimmer.ui.languages.LanguageViewHolderBindClick;
import com.dev.pimmer.ui.languages.LanguageViewHolderBindSelect;
import com.dev.pimmer.ui.views.PIMPaymentType;
import com.dev.pimmer.ui.views.PIMPaymentTypeView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.api.AppExtensionsKt;
import app.databinding.PaymentTypeItemBinding;

import org.jetbrains.annotations.NotNull;

public final class LanguageAdapter extends ListAdapter {

    public final LanguageListener listener;
    /**
     * Set by bind to the view of the last enabled row bound. It is null until such a row binds and
     * is not cleared when a disabled row binds.
     */
    public PIMPaymentTypeView selectedView;

    public LanguageAdapter(@NonNull LanguageListener listener) {
        super(new LanguageDiffCallback());
        this.listener = listener;

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        PaymentTypeItemBinding binding = PaymentTypeItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LanguageAdapter.LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        LanguageViewHolder castHolder = (LanguageViewHolder) holder;
        LanguageModel paymentType = (LanguageModel) this.getCurrentList().get(position);
        castHolder.bind(paymentType);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final PaymentTypeItemBinding binding;
        public final LanguageAdapter adapter = LanguageAdapter.this;

        public LanguageViewHolder(@NonNull PaymentTypeItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        final void bind(@NotNull LanguageModel languageTypeModel) {
            PIMPaymentType type;
            // The enabled flag picks the drawn style, OldSelected or OldDefault, and is also
            // passed as the view's last bind argument, so both follow the same flag.
            if (languageTypeModel.isEnabled()) {
                type = PIMPaymentType.OldSelected;
            } else {
                type = PIMPaymentType.OldDefault;
            }

            PaymentTypeItemBinding binding = this.binding;

            binding.paymentTypeHolder.bind(
                    languageTypeModel.getLangName(),
                    null,
                    null,
                    type,
                    languageTypeModel.isEnabled());

            if (languageTypeModel.isEnabled()) {
                selectedView = binding.paymentTypeHolder;
                this.getAdapterPosition();
            }

            RelativeLayout container = binding.holder;

            // The row handler receives the binding, this holder and the model, so it can act on
            // this row's language. The radio button gets its own handler, which receives only the
            // binding.
            AppExtensionsKt.setDebouncedClickListener(container,
                    new LanguageViewHolderBindSelect(binding, this, languageTypeModel));

            MaterialRadioButton radioButton = binding.paymentTypeHolder.getBinding().radioButtonEnabled;

            AppExtensionsKt.setDebouncedClickListener(radioButton,
                    new LanguageViewHolderBindClick(binding));
        }
    }
}
