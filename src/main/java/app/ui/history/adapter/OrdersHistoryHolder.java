/*
 * Keeps a reference to an OrdersHistoryViewModel and has no behaviour of its own.
 */
package app.ui.history.adapter;

public final class OrdersHistoryHolder
{
    public final OrdersHistoryViewModel viewModel;
    
    public OrdersHistoryHolder(final OrdersHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
