/*
 * A dialog fragment that shows an optional title, an optional message and up to two buttons, where
 * each null text hides its view. The fields are fixed at construction; onCreateView inflates the
 * layout and builds the binding, onViewCreated fills it in and attaches click handlers, and
 * onDestroy drops the binding. When dismissOnTouchOutside is true, a tap on the container runs a
 * dismiss handler built with this dialog.
 */
package ui.payment.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.pimmer.R;
import app.api.AppExtensionsKt;
import app.databinding.PimAlertDialogBinding;
import com.dev.pimmer.ui.dialogs.alert.PimAlertDialogDismissLambda;
import com.dev.pimmer.ui.dialogs.alert.PimAlertDialogLeftLambda;
import com.dev.pimmer.ui.dialogs.alert.PimAlertDialogRightLambda;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PimAlertDialog extends DialogFragment
{
    public PimAlertDialogBinding binding;
    public final boolean dismissOnTouchOutside;
    public final String titleText;
    public final String messageText;
    public final String leftText;
    public final AlertDialogListener leftListener;
    public final String rightText;
    public final AlertDialogListener rightListener;
    
    // Each set bit of mask replaces the matching argument with its default value
    public PimAlertDialog(final boolean dismissOnTouchOutside, final String titleText, final String messageText, final String leftText, final AlertDialogListener leftListener, final String rightText, final AlertDialogListener rightListener, final int mask) {
        super(R.layout.pim_dialog_alert);
        // Example: mask 6 sets bits 0x2 and 0x4, so title and message become null while the other
        // arguments are kept.
        this.dismissOnTouchOutside = (mask & 0x1) != 0 ? true : dismissOnTouchOutside;
        this.titleText = (mask & 0x2) != 0 ? null : titleText;
        this.messageText = (mask & 0x4) != 0 ? null : messageText;
        this.leftText = (mask & 0x8) != 0 ? null : leftText;
        this.leftListener = (mask & 0x10) != 0 ? null : leftListener;
        this.rightText = (mask & 0x20) != 0 ? null : rightText;
        this.rightListener = (mask & 0x40) != 0 ? null : rightListener;
    }
    
    public PimAlertDialog() {
        // Mask 127 sets all seven bits, so the false passed here is replaced and
        // dismissOnTouchOutside becomes true, while every text and listener is null; a dialog made
        // this way shows no title, message or buttons. Android recreates fragments through the
        // no-argument constructor, so a restored dialog does not keep the values given when it was
        // first built.
        this(false, null, null, null, null, null, null, 127);
    }
    
    /**
     * Takes every value as given, with no defaults applied.
     */
    public PimAlertDialog(final boolean dismissOnTouchOutside, final String titleText, final String messageText, final String leftText, final AlertDialogListener leftListener, final String rightText, final AlertDialogListener rightListener) {
        super(R.layout.pim_dialog_alert);
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.titleText = titleText;
        this.messageText = messageText;
        this.leftText = leftText;
        this.leftListener = leftListener;
        this.rightText = rightText;
        this.rightListener = rightListener;
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The layout is inflated without a parent, and its root must be a FrameLayout because the
        // binding casts it.
        final View inflate = this.getLayoutInflater().inflate(R.layout.pim_dialog_alert, (ViewGroup) null, false);
        // id is updated before each lookup so that, if a child is missing, the exception names
        // that child. Example: a layout without the right button stops at R.id.right, and the
        // message names that resource.
        int id = R.id.container;
        final RelativeLayout relativeLayout = (RelativeLayout)inflate.findViewById(id);
        if (relativeLayout != null) {
            id = R.id.left;
            final Button button = (Button)inflate.findViewById(id);
            if (button != null) {
                id = R.id.messageView;
                final TextView textView = (TextView)inflate.findViewById(id);
                if (textView != null) {
                    id = R.id.right;
                    final Button button2 = (Button)inflate.findViewById(id);
                    if (button2 != null) {
                        id = R.id.titleView;
                        final TextView textView2 = (TextView)inflate.findViewById(id);
                        if (textView2 != null) {
                            this.binding = new PimAlertDialogBinding((FrameLayout)inflate, relativeLayout, button, textView, button2, textView2);
                            return inflate;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    
    @Override
    public void onDestroy() {
        // Clearing the binding stops the dialog from holding view references after it is
        // destroyed.
        this.binding = null;
        super.onDestroy();
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        final PimAlertDialogBinding binding = this.binding;
        // onCreateView must have run first; if binding is null, this throws here rather than at a
        // later field access.
        Intrinsics.checkNotNull(binding);

        if (this.dismissOnTouchOutside) {
            final RelativeLayout container = binding.container;
            AppExtensionsKt.setDebouncedClickListener(container, new PimAlertDialogDismissLambda(this));
        }
        TextView titleView;
        if (this.titleText != null) {
            titleView = binding.titleView;
            titleView.setText(this.titleText);
        }
        else {
            titleView = binding.titleView;
            AppExtensionsKt.hide(titleView);
        }
        TextView messageView;
        if (this.messageText != null) {
            messageView = binding.messageView;
            messageView.setText(this.messageText);
        }
        else {
            messageView = binding.messageView;
            AppExtensionsKt.hide(messageView);
        }
        // A button is shown only when its text is non-null, and its click handler is built with
        // this dialog.
        if (this.leftText != null) {
            final Button left = binding.left;
            left.setText(this.leftText);
            final Button left2 = binding.left;
            AppExtensionsKt.setDebouncedClickListener(left2, new PimAlertDialogLeftLambda(this));
        }
        else {
            final Button left3 = binding.left;
            AppExtensionsKt.hide(left3);
        }
        if (this.rightText != null) {
            final Button right = binding.right;
            right.setText(this.rightText);
            final Button right2 = binding.right;
            AppExtensionsKt.setDebouncedClickListener(right2, new PimAlertDialogRightLambda(this));
        }
        else {
            final Button right3 = binding.right;
            AppExtensionsKt.hide(right3);
        }
    }
}
