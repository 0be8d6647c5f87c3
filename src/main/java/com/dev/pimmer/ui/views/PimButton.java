/*
 * Styles an AppCompatButton from a backgroundType attribute that picks a BackgroundType constant,
 * setting a matching background drawable and text colour. The constructor applies that style and
 * forces the disabled look if the view starts disabled. It also fixes the font, text size,
 * centring and a height scaled to the screen width. applyBackgroundType restyles later. setEnabled
 * switches between the type's style and a shared light-grey disabled style, so backgroundType must
 * be set before enabling.
 */
package com.dev.pimmer.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

/**
 * Custom button view that contains few styles named by constant from [BackgroundType]
 */
public final class PimButton extends AppCompatButton {
    public BackgroundType backgroundType;

    public PimButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PimButton);
        int typeIndex = typedArray.getInt(R.styleable.PimButton_backgroundType, 0);
        // The attribute value is used as an ordinal and defaults to 0, the first constant; a value
        // past the last constant throws ArrayIndexOutOfBoundsException.
        backgroundType = BackgroundType.values()[typeIndex];

        switch (backgroundType) {
            case BLACK: {
                setBackground(context.getDrawable(R.drawable.button_bg_black));
                setTextColor(getResources().getColor(R.color.pim_button_title_color_active_state, null));
            }
            break;
            case LIGHT_GREY: {
                setBackground(context.getDrawable(R.drawable.button_bg_lightgrey));
                setTextColor(getResources().getColor(R.color.pim_dark_shade, null));
            }
            break;
            case LIGHT_GREY_BORDERED: {
                setBackground(context.getDrawable(R.drawable.button_bg_light_bordered));
                setTextColor(getResources().getColor(R.color.pim_dark_shade, null));
            }
            break;
            case DARK_GREY: {
                setBackground(context.getDrawable(R.drawable.button_bg_dark_grey));
                setTextColor(getResources().getColor(R.color.pim_white_shade_steady, null));
            }
            break;
            // Any other constant gets no drawable or text colour here.
            default: {
            }
        }

        // A view inflated as disabled goes through setEnabled(false), which replaces the type
        // style with the light-grey disabled drawable and text colour.
        if (!isEnabled()) {
            setEnabled(false);
        }
        setLetterSpacing(0.0f);
        // Clearing the tint list and mode keeps a background tint from being applied over the
        // custom drawables.
        setBackgroundTintList(null);
        setBackgroundTintMode(null);
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
        Resources resources = context.getResources();
        float screenWidth = resources.getDisplayMetrics().widthPixels;
        // Width in dp is widthPixels divided by density. A 1440px screen at density 3.5 is about
        // 411.4dp, giving round(46 × 411.4 / 360) = 53dp, which dpToPx turns into 186px.
        Resources densityResources = context.getResources();
        // Height scales with screen width: 46dp on a 360dp-wide screen
        setHeight(
                dpToPx(context, Math.round(46 * (screenWidth / densityResources.getDisplayMetrics().density) / 360))
        );
        setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium));
        setTextSize(17f);
        // 17 is Gravity.CENTER, which centres the text both ways.
        setGravity(17);
        typedArray.recycle();
    }

    /**
     * Rounds to the nearest pixel, so 53dp at density 3.5 (185.5px) becomes 186px.
     */
    private int dpToPx(Context context, int dp) {
        Resources resources = context.getResources();
        return Math.round(((float) dp) * resources.getDisplayMetrics().density);
    }

    /**
     * Stores the type and restyles. The LIGHT_GREY text colour here is the active-state colour,
     * whereas the constructor uses the dark shade for LIGHT_GREY.
     */
    public final void applyBackgroundType(@NonNull BackgroundType type) {
        backgroundType = type;
        switch (type) {
            case BLACK: {
                setBackground(getContext().getDrawable(R.drawable.button_bg_black));
                setTextColor(getResources().getColor(R.color.pim_button_title_color_active_state, null));
            }
            break;
            case LIGHT_GREY: {
                setBackground(getContext().getDrawable(R.drawable.button_bg_lightgrey));
                setTextColor(getResources().getColor(R.color.pim_button_title_color_active_state, null));
            }
            break;
            case LIGHT_GREY_BORDERED: {
                setBackground(getContext().getDrawable(R.drawable.button_bg_light_bordered));
                setTextColor(getResources().getColor(R.color.pim_dark_shade, null));
            }
            break;
            case DARK_GREY: {
                setBackground(getContext().getDrawable(R.drawable.button_bg_dark_grey));
                setTextColor(getResources().getColor(R.color.pim_white_shade_steady, null));
            }
            break;
            default: {
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling restores the drawable for BLACK and LIGHT_GREY here. Other types reapply their
        // own type styling and return.
        if (enabled) {
            switch (backgroundType) {
                case BLACK: {
                    setBackground(getContext().getDrawable(R.drawable.button_bg_black));
                }
                break;
                case LIGHT_GREY: {
                    setBackground(getContext().getDrawable(R.drawable.button_bg_lightgrey));
                }
                break;
                default:
                    applyBackgroundType(backgroundType);
                    return;
            }

            setTextColor(getResources().getColor(R.color.pim_button_title_color_active_state, null));
        } else {
            // Disabling ignores the type: every style shares the light-grey drawable and the
            // disabled text colour.
            setBackground(getContext().getDrawable(R.drawable.button_bg_lightgrey));
            setTextColor(getResources().getColor(R.color.pim_button_title_color_disabled_state, null));
        }
    }

    public final BackgroundType getType() {
        return backgroundType;
    }

    /**
     * Only stores the type; call applyBackgroundType to restyle.
     */
    public final void setType(BackgroundType backgroundType) {
        this.backgroundType = backgroundType;
    }
}
