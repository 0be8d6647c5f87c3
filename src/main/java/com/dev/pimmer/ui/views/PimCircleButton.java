/*
 * Shows one icon image in a wrap-content RelativeLayout, with the drawable taken from the
 * circleIcon attribute.
 */
package com.dev.pimmer.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;

import app.databinding.IconBinding;

public final class PimCircleButton extends RelativeLayout {
    public IconBinding binding;

    public PimCircleButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated without a parent, so the root gets WRAP_CONTENT params before addView.
        binding = IconBinding.inflate(LayoutInflater.from(context), null, false);
        binding.root.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PimCircleButton);
        try {
            // getDrawable returns null when circleIcon is unset, which leaves the image view
            // empty.
            Drawable circleIcon = typedArray.getDrawable(R.styleable.PimCircleButton_circleIcon);
            binding.imageView.setImageDrawable(circleIcon);
        } catch (Throwable error) {
            throw error;
        }
        // Recycled once the drawable is read; the TypedArray must not be used after this.
        typedArray.recycle();

        addView(binding.root);
    }
}
