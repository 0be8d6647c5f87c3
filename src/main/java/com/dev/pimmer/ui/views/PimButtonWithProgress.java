/*
 * Wraps a PimButton and a ProgressBar from ProgressButtonBinding so the button can show a spinner
 * in place of its title. The constructor reads the same backgroundType attribute as PimButton,
 * styles the button, tints the spinner to match and sets a default title. setLoading saves the
 * title in currentTitle and clears the text while loading, then restores it afterwards. setEnabled
 * reads currentTitle to decide whether to pass the enabled state on to the inner button.
 */
package com.dev.pimmer.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;

import app.databinding.ProgressButtonBinding;
import app.api.AppExtensionsKt;

/**
 * Progressbar container [RelativeLayout] with wrapping [Button] view - displaying loader and locking interaction with holding view
 */
public final class PimButtonWithProgress extends RelativeLayout {

    public ProgressButtonBinding binding;
    /**
     * Title saved while loading; empty means the view isn't loading or the button had no text when
     * loading began.
     */
    public String currentTitle;

    public PimButtonWithProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        binding = ProgressButtonBinding.inflate(LayoutInflater.from(context), null, false);
        binding.root.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PimButton);
        int typeIndex = typedArray.getInt(R.styleable.PimButton_backgroundType, 0);
        typedArray.recycle();
        // Same ordinal lookup as PimButton: the default is 0, and an out-of-range value throws.
        BackgroundType type = BackgroundType.values()[typeIndex];
        setTypeOfProgress(type);
        binding.actionButton.applyBackgroundType(type);
        Button button = binding.actionButton;
        button.setText(context.getString(R.string.pim_cart_add_order));

        addView(binding.root);
        // setEnabled dereferences this field, so it must be non-null before any later enable call.
        currentTitle = "";
    }

    private final void setTypeOfProgress(BackgroundType backgroundType) {
        ProgressBar progressBar;
        Resources resources;
        // Holds the chosen colour resource id, whichever type is picked.
        int pim_white_shade_steady;
        switch (backgroundType) {
            case BLACK: {
                Log.i("PimButtonWithProgress", "setTypeOfProgress: set color to white");
                progressBar = binding.progressBar;
                resources = getResources();
                pim_white_shade_steady = R.color.pim_button_title_color_active_state;
            }
            break;
            case LIGHT_GREY: {
                Log.i("PimButtonWithProgress", "setTypeOfProgress: set color to dark");
                progressBar = binding.progressBar;
                resources = getResources();
                pim_white_shade_steady = R.color.pim_dark_shade;
            }
            break;
            case LIGHT_GREY_BORDERED: {
                Log.i("PimButtonWithProgress", "setTypeOfProgress: set color to dark");
                progressBar = binding.progressBar;
                resources = getResources();
                pim_white_shade_steady = R.color.pim_dark_shade;
            }
            break;
            case DARK_GREY: {
                Log.i("PimButtonWithProgress", "setTypeOfProgress: set color to white always");
                progressBar = binding.progressBar;
                resources = getResources();
                pim_white_shade_steady = R.color.pim_white_shade_steady;
            }
            break;
            // Types outside these four get no spinner tint.
            default: {
                return;
            }
        }

        // The indeterminate spinner and its background get the same colour.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(resources.getColor(pim_white_shade_steady, null)));
        ProgressBar tintedBar = binding.progressBar;
        tintedBar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(pim_white_shade_steady, null)));
    }

    public final void applyBackgroundType(BackgroundType backgroundType) {
        binding.actionButton.applyBackgroundType(backgroundType);
        setTypeOfProgress(backgroundType);
    }

    public final void setLoading(boolean loading) {
        if (loading) {
            ProgressBar progressBar = binding.progressBar;
            // A second start while the spinner shows returns early, so the already-cleared empty
            // text doesn't overwrite the saved title.
            if (progressBar.getVisibility() == View.VISIBLE) {
                Log.i("PimButtonWithProgress", "isLoading: state is already loading");
                return;
            }
        }
        if (loading) {
            Button button = binding.actionButton;
            currentTitle = button.getText().toString();
            Button clearedButton = binding.actionButton;
            clearedButton.setText("");
            // currentTitle is already set here. With a non-empty title this disables only the
            // container and leaves the inner button's enabled state and styling alone. With an
            // empty title the inner button turns disabled too.
            setEnabled(false);
            ProgressBar shownBar = binding.progressBar;
            AppExtensionsKt.show(shownBar);
            return;
        }
        ProgressBar hiddenBar = binding.progressBar;
        AppExtensionsKt.hide(hiddenBar);
        // An empty saved title leaves the current text as it is.
        if (!(currentTitle.length() == 0)) {
            Button restoredButton = binding.actionButton;
            restoredButton.setText(currentTitle);
        }
        currentTitle = "";
        // Runs after the title is cleared so the enable reaches the inner button. Loading with the
        // title "Add" ends with the text "Add", currentTitle empty and both views enabled.
        setEnabled(true);
    }

    public final ProgressButtonBinding getBinding() {
        return binding;
    }

    public final String getCurrentTitle() {
        return currentTitle;
    }

    public final void setBinding(ProgressButtonBinding binding) {
        this.binding = binding;
    }

    public final void setCurrentTitle(String currentTitle) {
        this.currentTitle = currentTitle;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner button follows only while no title is saved, that is, outside a loading period
        // that began with text.
        if (currentTitle.length() == 0) {
            PimButton pimButton = binding.actionButton;
            pimButton.setEnabled(enabled);
        }
    }

    /**
     * Sets the button text directly; during loading, the saved title is written over it when
     * loading ends.
     */
    public final void setText(String text) {
        Button button = binding.actionButton;
        button.setText(text);
    }
}
