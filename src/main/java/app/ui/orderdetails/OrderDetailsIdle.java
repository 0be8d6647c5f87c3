/*
 * An event with no data, exposed as one shared instance. Because it has no equals override,
 * comparisons are by reference, so checks should use instance.
 */
package app.ui.orderdetails;

public final class OrderDetailsIdle extends OrderDetailsEvent {
    public static final OrderDetailsIdle instance = new OrderDetailsIdle();

    public OrderDetailsIdle() {
        super(null);
    }
}
