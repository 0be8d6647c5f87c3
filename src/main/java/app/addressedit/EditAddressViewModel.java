/*
 * Holds the edit-address form state and a channel of one-off screen events. Five text fields live
 * in SavedStateHandle under the keys name, street, house, comment and apartment. The setters write
 * those keys and the matching LiveData fields read them back, so the values survive process
 * recreation. Each address set on addressTrigger is mapped by AddressSwitchMapper to a fresh
 * LiveData, and addressResult follows only the newest one. Events leave through a rendezvous
 * channel exposed as a flow.
 */
package app.addressedit;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.DeliveryAddress;
import com.google.android.gms.maps.model.LatLng;

import app.data.preferences.UserRepository;
import app.network2.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Transformations;

public final class EditAddressViewModel
extends ViewModel {
    public final UserRepository userRepository;
    public final SavedStateHandle savedStateHandle;
    /**
     * A plain MutableLiveData that saved state does not back, so it starts empty again after
     * process recreation.
     */
    public final MutableLiveData<DeliveryAddress> address;
    public final LiveData<String> nameLiveData;
    public final LiveData<String> streetLiveData;
    public final LiveData<String> houseLiveData;
    public final LiveData<String> commentLiveData;
    public final LiveData<String> apartmentLiveData;
    /**
     * Starts with an explicit null value, so its observers are called once with null. address and
     * addressTrigger start with no value set.
     */
    public final MutableLiveData<LatLng> location;
    public final MutableLiveData<DeliveryAddress> addressTrigger;
    public final LiveData<Resource<DeliveryAddress>> addressResult;
    public final kotlinx.coroutines.channels.Channel<EditAddressEvent> eventChannel;
    public final kotlinx.coroutines.flow.Flow<EditAddressEvent> events;

    public EditAddressViewModel(UserRepository userRepositoryImpl, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(userRepositoryImpl, "userRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.userRepository = userRepositoryImpl;
        this.savedStateHandle = savedStateHandle;
        this.address = new MutableLiveData<>();
        // getLiveData returns the same LiveData for a key on every call, so these fields update
        // whenever the setters below write that key.
        MutableLiveData liveData = savedStateHandle.getLiveData("name");
        Intrinsics.checkNotNullExpressionValue(liveData, "savedStateHandle.getLiveData(\"name\")");
        this.nameLiveData = liveData;
        this.streetLiveData = liveData = this.savedStateHandle.getLiveData("street");
        Intrinsics.checkNotNullExpressionValue(liveData, "savedStateHandle.getLiveData(\"street\")");
        this.houseLiveData = liveData = this.savedStateHandle.getLiveData("house");
        Intrinsics.checkNotNullExpressionValue(liveData, "savedStateHandle.getLiveData(\"house\")");
        this.commentLiveData = liveData = this.savedStateHandle.getLiveData("comment");
        Intrinsics.checkNotNullExpressionValue(liveData, "savedStateHandle.getLiveData(\"comment\")");
        this.apartmentLiveData = liveData = this.savedStateHandle.getLiveData("apartment");
        Intrinsics.checkNotNullExpressionValue(liveData, "savedStateHandle.getLiveData(\"apartment\")");
        this.location = new MutableLiveData<>(null);
        this.addressTrigger = new MutableLiveData<>();
        // When a new trigger value arrives, switchMap stops following the previous LiveData, so
        // only the latest address's results reach addressResult.
        LiveData result = Transformations.switchMap(this.addressTrigger, new AddressSwitchMapper<>(this));
        Intrinsics.checkNotNullExpressionValue(result, "Transformations.switchMap(this) { transform(it) }");
        this.addressResult = result;
        // Capacity 0 makes a rendezvous channel: a send suspends until a collector receives the
        // event. receiveAsFlow delivers each event to one collector only.
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.events = FlowKt.receiveAsFlow(this.eventChannel);
    }

    /**
     * Each setter rejects null with a Kotlin null check before writing; an empty string is stored
     * as it is.
     */
    public final void setApartment(String string) {
        Intrinsics.checkNotNullParameter(string, "apartment");
        this.savedStateHandle.set("apartment", string);
    }

    public final void setComment(String string) {
        Intrinsics.checkNotNullParameter(string, "comment");
        this.savedStateHandle.set("comment", string);
    }

    public final void setHouse(String string) {
        Intrinsics.checkNotNullParameter(string, "house");
        this.savedStateHandle.set("house", string);
    }

    public final void setName(String string) {
        Intrinsics.checkNotNullParameter(string, "name");
        this.savedStateHandle.set("name", string);
    }

    public final void setStreet(String string) {
        Intrinsics.checkNotNullParameter(string, "street");
        this.savedStateHandle.set("street", string);
    }
}
