/*
 * One static payment interface slot, null until something assigns it.
 */
package app.interaction;

import com.dev.pimmer.interaction.PaymentInterface;

public abstract class PaymentHolder {

    public static PaymentInterface paymentInterface;

}
