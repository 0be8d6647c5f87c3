package app.addressedit;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.DeliveryAddress;
import com.google.android.gms.maps.model.LatLng;

import app.data.preferences.UserRepositoryImpl;
import app.extensions.AppExtensionsKt;
import app.network2.Resource;

import m.o.a0;
import m.o.l0;
import m.o.p0;

import n.g.b.y.n0;

import q.j.b.h;

/**
 * Keeps the address-edit form state. The text fields live in savedStateHandle, and the address
 * result is derived from addressTrigger.
 */
public final class EditAddressViewModel
extends p0 {
    public final UserRepositoryImpl userRepository;
    public final l0 savedStateHandle;
    public final a0<DeliveryAddress> address;
    public final LiveData<String> nameLiveData;
    public final LiveData<String> streetLiveData;
    public final LiveData<String> houseLiveData;
    public final LiveData<String> commentLiveData;
    public final LiveData<String> apartmentLiveData;
    public final a0<LatLng> location;
    public final a0<DeliveryAddress> addressTrigger;
    public final LiveData<Resource<DeliveryAddress>> addressResult;
    public final r.a.e2.k_2<EditAddressEvent> eventChannel;
    public final r.a.f2.b<EditAddressEvent> events;

    public EditAddressViewModel(UserRepositoryImpl userRepositoryImpl, l0 savedStateHandle) {
        h.e(userRepositoryImpl, "userRepository");
        h.e(savedStateHandle, "savedStateHandle");
        this.userRepository = userRepositoryImpl;
        this.savedStateHandle = savedStateHandle;
        this.address = new a0<>();
        // These keys must match the ones the setters pass to savedStateHandle; a mismatch would
        // split reads from writes.
        a0 liveData = savedStateHandle.a("name");
        h.d(liveData, "savedStateHandle.getLiveData(\"name\")");
        this.nameLiveData = liveData;
        this.streetLiveData = liveData = this.savedStateHandle.a("street");
        h.d(liveData, "savedStateHandle.getLiveData(\"street\")");
        this.houseLiveData = liveData = this.savedStateHandle.a("house");
        h.d(liveData, "savedStateHandle.getLiveData(\"house\")");
        this.commentLiveData = liveData = this.savedStateHandle.a("comment");
        h.d(liveData, "savedStateHandle.getLiveData(\"comment\")");
        this.apartmentLiveData = liveData = this.savedStateHandle.a("apartment");
        h.d(liveData, "savedStateHandle.getLiveData(\"apartment\")");
        // Unlike address and addressTrigger, location starts out holding an explicit null value.
        this.location = new a0<>(null);
        this.addressTrigger = new a0<>();
        // addressResult reacts only to values pushed into addressTrigger; each one goes through
        // AddressSwitchMapper.
        LiveData result = AppExtensionsKt.switchMap(this.addressTrigger, new AddressSwitchMapper<>(this));
        h.d(result, "Transformations.switchMap(this) { transform(it) }");
        this.addressResult = result;
        this.eventChannel = n0.a(0, null, null, 7);
        // events is built from eventChannel, so it must be assigned after the channel.
        this.events = n0.h0(this.eventChannel);
    }

    /**
     * Each setter writes exactly one saved-state key; the focus listeners call them when their
     * field loses focus.
     */
    public final void setApartment(String string) {
        h.e(string, "apartment");
        this.savedStateHandle.c("apartment", string);
    }

    public final void setComment(String string) {
        h.e(string, "comment");
        this.savedStateHandle.c("comment", string);
    }

    public final void setHouse(String string) {
        h.e(string, "house");
        this.savedStateHandle.c("house", string);
    }

    public final void setName(String string) {
        h.e(string, "name");
        this.savedStateHandle.c("name", string);
    }

    public final void setStreet(String string) {
        h.e(string, "street");
        this.savedStateHandle.c("street", string);
    }
}
