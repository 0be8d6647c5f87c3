/*
 * Single-method callback through which cart input dialogs deliver their entered text.
 */
package app.cart.dialog.listeners;

public interface TextResultCallback {
    void onResult(String str);
}
