/*
 * Error variant of UiState, held once as INSTANCE and built at class load.
 */
package app.product.detail;

public final class ErrorState extends UiState {
	public static final ErrorState INSTANCE;

	static {
		ErrorState instance = new ErrorState();
		INSTANCE = instance;
	}

	public ErrorState() {
		super(null);
	}
}
