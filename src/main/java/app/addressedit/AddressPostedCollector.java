package app.addressedit;

import android.util.Log;

import app.extensions.AppExtensionsKt;

public final class AddressPostedCollector implements r.a.f2.c {
    public final _onBindLiveData$9 parent;

    public AddressPostedCollector(_onBindLiveData$9 onBindLiveData) {
        this.parent = onBindLiveData;
    }

    @Override
    public Object b(Object event, q.h.c continuation) {
        // Only AddressPostedEvent leads to navigation; other events are ignored. A value that is
        // not an EditAddressEvent fails the cast.
        if ((EditAddressEvent) event instanceof AddressPostedEvent) {
            Log.i("EditAddressFragment", "EditAddressViewModel.EditAddressEvent.AddressPosted");
            AppExtensionsKt.findNavController(this.parent.this$0).k();
        }
        return q.e.a;
    }
}
