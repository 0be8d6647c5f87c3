/*
 * A UiState with no fields, shared through the INSTANCE built at class load.
 */
package app.product.detail;

public final class EmptyState extends UiState {
	public static final EmptyState INSTANCE;

	static {
		EmptyState instance = new EmptyState();
		INSTANCE = instance;
	}

	public EmptyState() {
		super(null);
	}
}
