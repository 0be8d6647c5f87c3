package ui.payment;

import com.dev.pimmer.repository.SharedPreferencesDataSource;

import m.o.p0;

/**
 * Has no fields, so an instance keeps no state of its own.
 */
public final class PaymentTypeViewModel extends p0
{
    public PaymentTypeViewModel(final SharedPreferencesDataSource sharedPreferences) {
    }
}
