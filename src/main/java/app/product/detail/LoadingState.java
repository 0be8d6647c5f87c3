/*
 * The loading UiState, created once when the class loads and shared as INSTANCE.
 */
package app.product.detail;

public final class LoadingState extends UiState {
	public static final LoadingState INSTANCE;

	static {
		LoadingState instance = new LoadingState();
		INSTANCE = instance;
	}

	public LoadingState() {
		super(null);
	}
}
