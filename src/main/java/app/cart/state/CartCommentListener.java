package app.cart.state;

import android.widget.TextView;

import com.dev.pimmer.models.CartModel;
import com.dev.pimmer.ui.cart.CartFragment;
import com.dev.pimmer.ui.cart.CartFragment$initializeView$$inlined$apply$lambda$6;

import app.cart.dialog.listeners.TextResultCallback;
import app.databinding.CartFragmentBinding;

import q.j.b.h;

public final class CartCommentListener implements TextResultCallback {
    public final CartFragment$initializeView$$inlined$apply$lambda$6 outer;

    public CartCommentListener(CartFragment$initializeView$$inlined$apply$lambda$6 outer) {
        this.outer = outer;
    }

    @Override // app.cart.dialog.listeners.TextResultCallback
    public void onResult(String data) {
        h.e(data, "data");
        CartFragmentBinding binding_ = this.outer.fragment.binding;
        h.c(binding_);
        TextView textView = binding_.textViewCommentValue;
        h.d(textView, "binding.textViewCommentValue");
        // The label always shows the typed text, even when the request below sends an empty
        // string.
        textView.setText(data);
        CartModel model = CartFragment.getViewModel(this.outer.fragment).cart.d();
        // Text equal to model.getComment() is sent as an empty string. Different text, or any text
        // when model is null, is sent as typed.
        if (!h.a(data, model != null ? model.getComment() : null)) {
            CartFragment.getViewModel(this.outer.fragment).updateComment(data);
        } else {
            CartFragment.getViewModel(this.outer.fragment).updateComment("");
        }
    }
}
