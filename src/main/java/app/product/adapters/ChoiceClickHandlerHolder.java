package app.product.adapters;

/**
 * Passes an OptionViewHolder into ChoiceAdapter as its listener.
 */
public final class ChoiceClickHandlerHolder {
	public final OptionViewHolder handler;

	public ChoiceClickHandlerHolder(OptionViewHolder handler) {
		this.handler = handler;
	}
}
