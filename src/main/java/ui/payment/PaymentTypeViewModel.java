/*
 * A ViewModel that declares no fields and adds no methods to its base class.
 */
package ui.payment;

import com.dev.pimmer.repository.SharedPreferencesDataSource;

import androidx.lifecycle.ViewModel;

public final class PaymentTypeViewModel extends ViewModel
{
    public PaymentTypeViewModel(final SharedPreferencesDataSource sharedPreferences) {
    }
}
