/*
 * Wraps an options view holder so ChoiceAdapter can take it as listener.
 */
package app.product.adapters;

public final class ChoiceClickHandlerHolder {
	public final OptionsAdapter.OptionViewHolder handler;

	public ChoiceClickHandlerHolder(OptionsAdapter.OptionViewHolder handler) {
		this.handler = handler;
	}
}
