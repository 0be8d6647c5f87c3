package ui.payment.alert;

import m.m.a.q_2;

public interface AlertDialogListener
{
    /**
     * Receives the dialog instance as its argument, so handlers need no reference of their own.
     */
    void onDialogReady(final q_2 dialog);
}
