/*
 * Collects a fragment's PageEvents. An AgeCheckEvent shows an age dialog whose "no" button closes
 * the page through ClosePageDialogListener and whose "yes" button goes to AgeConfirmListener. A
 * BackPressEvent calls the fragment's onReady, and any other event does nothing.
 */
package app.base.page;

import com.dev.pimmer.R;
import ui.payment.alert.PimAlertDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowCollector;

public final class PageStateCollector implements FlowCollector {
    public final BaseFragment fragment;

    public PageStateCollector(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * Returns Unit without suspending, so the next event is taken as soon as this one is handled,
     * without waiting for the dialog to be answered.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        PageEvent pageEvent = (PageEvent) value;
        if (pageEvent instanceof AgeCheckEvent) {
            BaseFragment baseFragment = this.fragment;
            int age = ((AgeCheckEvent) pageEvent).age;
            // Only one age check dialog is shown at a time
            if (!baseFragment.ageCheckPending) {
                baseFragment.ageCheckPending = true;
                // The title is formatted with the age as text, and the dialog is shown under the
                // tag "PimAlertDialog". The flag stays true until a listener clears it, as
                // ClosePageDialogListener does.
                new PimAlertDialog(false, baseFragment.getString(R.string.pim_age_control_title, String.valueOf(age)), baseFragment.getString(R.string.pim_age_control_caption), baseFragment.getString(R.string.pim_age_control_no), new ClosePageDialogListener(baseFragment), baseFragment.getString(R.string.pim_age_control_yes), new AgeConfirmListener(baseFragment, age)).show(baseFragment.getChildFragmentManager(), ((ClassReference) Reflection.getOrCreateKotlinClass(PimAlertDialog.class)).getSimpleName());
            }
        } else if (!Intrinsics.areEqual(pageEvent, IgnoredEvent.INSTANCE) && Intrinsics.areEqual(pageEvent, BackPressEvent.INSTANCE)) {
            this.fragment.onReady();
        }
        return Unit.INSTANCE;
    }
}
