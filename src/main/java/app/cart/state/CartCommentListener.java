package app.cart.state;

import android.widget.TextView;

import com.dev.pimmer.models.CartModel;
import com.dev.pimmer.ui.cart.CartFragment;

import app.cart.dialog.listeners.TextResultCallback;
import app.databinding.CartFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CartCommentListener implements TextResultCallback {
    public final CartFragment fragment;

    public CartCommentListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.cart.dialog.listeners.TextResultCallback
    public void onResult(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        CartFragmentBinding binding_ = this.fragment.getBinding();
        Intrinsics.checkNotNull(binding_);
        TextView textView = binding_.textViewCommentValue;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewCommentValue");
        // The label always shows the typed text.
        textView.setText(data);
        CartModel model = this.fragment.getViewModel().cart.getValue();
        // Text equal to model.getComment() is already stored, so nothing is sent. Different text,
        // or any text when model is null, is sent as typed.
        if (!Intrinsics.areEqual(data, model != null ? model.getComment() : null)) {
            this.fragment.getViewModel().updateComment(data);
        }
    }
}
