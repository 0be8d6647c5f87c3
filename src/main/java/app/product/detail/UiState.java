/*
 * Abstract base of the state singletons; its constructor ignores the marker argument.
 */
package app.product.detail;

public abstract class UiState {
	public UiState(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
