/*
 * Stand-in for input-mask (com.redmadrobot:input-mask-android), which the package registry doesn't
 * serve: formats what is typed in an EditText by a mask such as "+7 ([000]) [000]-[00]-[00]",
 * where each 0 in brackets takes one digit (9: an optional digit) and characters outside brackets
 * are written by the mask. Only the members the phone dialog uses.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** Told of every change: whether the mask is filled, the digits, and the formatted text. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String format;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean editing;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, List<Object> customNotations,
            AffinityCalculationStrategy affinityCalculationStrategy, boolean autocomplete, boolean autoskip,
            EditText field, TextWatcher listener, ValueListener valueListener) {
        this.format = primaryFormat;
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    /** The literal characters the mask starts with, e.g. "+7 (". */
    private String prefix() {
        int bracket = format.indexOf('[');
        return bracket < 0 ? format : format.substring(0, bracket);
    }

    /** The digits typed, without those the mask's own prefix writes. */
    private String extract(String text) {
        String prefix = prefix();
        String rest = text.startsWith(prefix) ? text.substring(prefix.length()) : text;
        return rest.replaceAll("[^0-9]", "");
    }

    /** Writes the digits into the mask; returns the text and whether every required slot is filled. */
    private Object[] apply(String digits) {
        if (digits.isEmpty()) {
            return new Object[] {autocomplete && field.hasFocus() ? prefix() : "", false};
        }
        StringBuilder out = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        int next = 0;
        boolean inside = false;
        boolean filled = true;
        for (char c : format.toCharArray()) {
            if (c == '[') {
                inside = true;
            } else if (c == ']') {
                inside = false;
            } else if (inside) {
                if (next < digits.length()) {
                    out.append(pending).append(digits.charAt(next++));
                    pending.setLength(0);
                } else if (c == '0') {
                    filled = false;
                }
            } else if (next < digits.length()) {
                pending.append(c);
            }
        }
        return new Object[] {out.toString(), filled};
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editing) {
            return;
        }
        String digits = extract(editable.toString());
        Object[] result = apply(digits);
        String formatted = (String) result[0];
        editing = true;
        if (!formatted.equals(editable.toString())) {
            editable.replace(0, editable.length(), formatted);
        }
        editing = false;
        if (listener != null) {
            listener.afterTextChanged(editable);
        }
        if (valueListener != null) {
            valueListener.onTextChanged((Boolean) result[1], digits, formatted);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    /** With autocomplete, focusing an empty field writes the mask's prefix. */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && autocomplete && field.getText().length() == 0) {
            field.setText(prefix());
            field.setSelection(field.getText().length());
        }
    }
}
