/*
 * Shows one payment method as a card row with a label, icon, radio button and remove button,
 * inflated from RelativeCardBinding and added as a full-size child. bind is the entry point: it
 * resets button visibility, sets the title and styles the row through applyPaymentType. It then
 * lets setChecked turn the check state into a selected or unselected style before choosing which
 * icon URL Glide loads. paymentType is the shared state: applyPaymentType writes it, setChecked
 * reads it to pick the matching Old or plain pair, and updateRemoveButton reads it to choose the
 * close icon.
 */
package com.dev.pimmer.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;

import app.databinding.RelativeCardBinding;
import app.api.AppExtensionsKt;

import com.bumptech.glide.Glide;

/**
 * View widget for displaying payment methods item view
 */
public final class PIMPaymentTypeView extends RelativeLayout {

    public RelativeCardBinding binding;
    /**
     * Current style. setChecked maps the Old types to OldSelected or OldDefault and maps the other
     * checkable types to Selected or Default.
     */
    public PIMPaymentType paymentType;
    /**
     * URL that applyPaymentType reloads for OldSelected; bind sets it to icon, or to defaultIcon
     * when icon is null.
     */
    public String imageUrl;

    public static final int DEFAULT_FLAG = 0;

    public PIMPaymentTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, DEFAULT_FLAG);
        // Inflated without a parent, so the root gets explicit MATCH_PARENT params before addView
        // makes it fill this layout.
        binding = RelativeCardBinding.inflate(LayoutInflater.from(context), null, false);
        binding.rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        addView(binding.rootLayout);
        resetStyle();
        paymentType = PIMPaymentType.OldDefault;
    }

    /**
     * Styling view: {@link PIMPaymentType#OldDefault}
     */
    public final void resetStyle() {
        binding.contentLayout.setBackground(null);
        binding.labelView.setTextColor(getContext().getColor(R.color.pim_payment_type_title));
    }

    /**
     * Apply custom style for [type]
     */
    public final void applyPaymentType(@NonNull PIMPaymentType type) {
        this.paymentType = type;
        switch (type) {
            case OldSelected: {
                binding.contentLayout.setBackgroundColor(getContext().getColor(R.color.pim_payment_type_background_selected));
                binding.labelView.setTextColor(getContext().getColor(R.color.pim_payment_type_title_selected));
                // OldSelected reloads the stored URL; with no URL the current icon is tinted
                // instead.
                if (imageUrl != null) {
                    Glide.with(binding.iconView).load(imageUrl).into(binding.iconView);
                } else {
                    binding.iconView.setColorFilter(getContext().getColor(R.color.pim_payment_type_icon_tint_selected), PorterDuff.Mode.SRC_IN);
                }
            }
            break;
            case OldDefault: {
                resetStyle();
            }
            break;
            case Selected:
            // Selected and Default share neutral colours, and their difference shows through the
            // radio button, which is made visible here and checked by setChecked.
            case Default: {
                binding.contentLayout.setBackground(null);
                binding.labelView.setTextColor(getContext().getColor(R.color.pim_payment_type_title));
                AppExtensionsKt.show(binding.radioButtonEnabled);
                AppExtensionsKt.hide(binding.removeButton);
            }
            break;
            case AddCard:
                resetStyle();
                binding.iconView.setColorFilter(getContext().getColor(R.color.pim_payment_type_icon_tint_add_card), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    /**
     * Config state for view
     */
    public final void bind(@NonNull String title,
                           String defaultIcon,
                           String icon,
                           @NonNull PIMPaymentType type,
                           boolean isSelected) {
        AppExtensionsKt.hide(binding.removeButton);
        AppExtensionsKt.hide(binding.radioButtonEnabled);
        AppExtensionsKt.show(binding.iconView);
        binding.labelView.setText(title);
        imageUrl = icon != null ? icon : defaultIcon;
        applyPaymentType(type);
        // setChecked may replace the type just applied: bind with Default and isSelected true ends
        // with paymentType Selected, and bind with OldDefault and true ends as OldSelected.
        setChecked(isSelected);
        // Stays null when the context, resources or configuration is missing, which sends control
        // to the light-mode branch below.
        Integer currentMode = null;
        Context context = getContext();
        Resources resources;
        if (context != null && (resources = context.getResources()) != null) {
            Configuration config = resources.getConfiguration();
            if (config != null) {
                currentMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            }
        }

        // In night mode only icon is used, whatever the selection. In light mode a selected row
        // uses icon and an unselected one uses defaultIcon. A null URL hides the icon view.
        if (currentMode != null && currentMode == Configuration.UI_MODE_NIGHT_YES) {
            if (icon != null) {
                Glide.with(binding.iconView).load(icon).into(binding.iconView);
            } else {
                AppExtensionsKt.hide(binding.iconView);
            }
        } else {
            if (isSelected) {
                if (icon != null) {
                    Glide.with(binding.iconView).load(icon).into(binding.iconView);
                } else {
                    AppExtensionsKt.hide(binding.iconView);
                }
            } else {
                if (defaultIcon != null) {
                    Glide.with(binding.iconView).load(defaultIcon).into(binding.iconView);
                } else {
                    AppExtensionsKt.hide(binding.iconView);
                }
            }
        }

        // Runs last so the add-card drawable replaces any icon loaded or hidden above.
        if (type == PIMPaymentType.AddCard) {
            AppExtensionsKt.show(binding.iconView);
            Glide.with(binding.iconView)
                    .load(R.drawable.ic_new_card)
                    .into(binding.iconView);
        }
    }

    /**
     * Always shows the remove button; a Selected row gets ic_close and every other type gets
     * ic_close_dark.
     */
    public final void updateRemoveButton() {
        AppExtensionsKt.show(binding.removeButton);
        if (paymentType == PIMPaymentType.Selected) {
            Glide.with(binding.removeButton)
                    .load(R.drawable.ic_close)
                    .into(binding.removeButton);
        } else {
            Glide.with(binding.removeButton)
                    .load(R.drawable.ic_close_dark)
                    .into(binding.removeButton);
        }
    }

    public final RelativeCardBinding getBinding() {
        return binding;
    }

    public final PIMPaymentType getType() {
        return paymentType;
    }

    public final void setBinding(RelativeCardBinding binding) {
        this.binding = binding;
    }

    /**
     * Whether the radio button is checked; setChecked is its setter.
     */
    public final boolean isChecked() {
        return binding.radioButtonEnabled.isChecked();
    }

    public final void setChecked(boolean checked) {
        // AddCard rows can't be checked: the radio button, the selected state and the style all
        // stay unchanged.
        if (paymentType == PIMPaymentType.AddCard) {
            return;
        } else {
            RadioButton radioButton = binding.radioButtonEnabled;
            radioButton.setChecked(checked);
            setSelected(checked);
            // Old types stay within the Old pair and other types map to Selected or Default, so
            // the styling family isn't switched here.
            if (paymentType == PIMPaymentType.OldDefault || paymentType == PIMPaymentType.OldSelected) {
                if (checked) {
                    applyPaymentType(PIMPaymentType.OldSelected);
                } else {
                    applyPaymentType(PIMPaymentType.OldDefault);
                }
            } else {
                applyPaymentType(checked ? PIMPaymentType.Selected : PIMPaymentType.Default);
            }
            ImageView removeButton = binding.removeButton;
            // 0 is View.VISIBLE. The close icon is refreshed only when the remove button is on
            // screen, since its drawable depends on the type set just above.
            if (removeButton.getVisibility() == 0) {
                updateRemoveButton();
            }
        }
    }

    /**
     * Only records the type; nothing is restyled until applyPaymentType or setChecked runs.
     */
    public final void setType(PIMPaymentType type) {
        this.paymentType = type;
    }
}
