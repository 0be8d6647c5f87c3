/*
 * Holds the address-list screen state as four trigger/result pairs. Setting a value on a trigger
 * makes Transformations.switchMap call the matching mapper. The mapper starts a new coroutine
 * LiveData for that request, replacing the previous one, and results reach the UI only while
 * observed. Reloads go through deleteTrigger, main-address selection through
 * selectedAddressTrigger, deletion through addressIdTrigger, and drag reordering through
 * sortTrigger via updateSortOrder.
 */
package app.ui.addresses.list;

import androidx.lifecycle.LiveData;

import com.dev.pimmer.models.ConfirmationResponse;
import com.dev.pimmer.models.DeliveryAddress;
import com.dev.pimmer.models.ListOfSortItems;
import com.dev.pimmer.models.SortItem;
import com.dev.pimmer.ui.addressesList.ItemTouchHelperFactory;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.preferences.UserRepository;
import app.network2.Resource;
import app.recyclerview.SingleEventLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

public final class AddressesViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final SingleEventLiveData<Void> deleteTrigger;
    public final SingleEventLiveData<DeliveryAddress> selectedAddressTrigger;
    public final SingleEventLiveData<String> addressIdTrigger;
    public final SingleEventLiveData<ListOfSortItems> sortTrigger;
    /**
     * Built by ItemTouchHelperFactory on first access in getItemTouchHelper.
     */
    private final Lazy itemTouchHelper;
    public LiveData<Resource<DeliveryAddress>> selectedAddressResult;
    public LiveData<Resource<List<DeliveryAddress>>> addressesResult;
    public LiveData<Resource<List<DeliveryAddress>>> sortedResult;
    public LiveData<Resource<ConfirmationResponse>> addressIdResult;


    public AddressesViewModel(UserRepository userRepositoryImpl) {
        super();
        this.userRepository = userRepositoryImpl;
        this.deleteTrigger = new SingleEventLiveData<Void>();
        this.selectedAddressTrigger = new SingleEventLiveData<DeliveryAddress>();
        this.addressIdTrigger = new SingleEventLiveData<String>();
        this.sortTrigger = new SingleEventLiveData<ListOfSortItems>();
        this.itemTouchHelper = LazyKt.lazy(new ItemTouchHelperFactory());
        LiveData switchMap = Transformations.switchMap(this.selectedAddressTrigger, new SelectedAddressMapper(this));
        this.selectedAddressResult = switchMap;
        LiveData switchMap2 = Transformations.switchMap(this.deleteTrigger, new ReloadSwitchMapper(this));
        this.addressesResult = switchMap2;
        LiveData switchMap3 = Transformations.switchMap(this.sortTrigger, new SortSwitchMapper(this));
        this.sortedResult = switchMap3;
        LiveData switchMap4 = Transformations.switchMap(this.addressIdTrigger, new AddressIdSwitchMapper(this));
        this.addressIdResult = switchMap4;
    }


    public final ItemTouchHelper getItemTouchHelper() {
        return (ItemTouchHelper) this.itemTouchHelper.getValue();
    }

    public final void reloadAddresses() {
        // The null value is only a signal: ReloadSwitchMapper does not read it and refetches the
        // whole list. setValue must run on the main thread.
        this.deleteTrigger.setValue(null);
    }

    /**
     * The list index gives the order: [A, B, C] becomes SortItems (A, 0), (B, 1), (C, 2). An empty
     * list posts an empty ListOfSortItems.
     */
    public final void updateSortOrder(List<DeliveryAddress> list) {
        ArrayList<SortItem> arrayList = new ArrayList<SortItem>();
        Iterator<DeliveryAddress> it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // Guards against the index wrapping negative past Integer.MAX_VALUE entries.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                arrayList.add(new SortItem(((DeliveryAddress) next).getAddressId(), i));
                i = nextIndex;
            }
        }
        // postValue lets this be called off the main thread; the sort request starts once the
        // value is delivered on the main thread.
        this.sortTrigger.postValue(new ListOfSortItems(arrayList));
    }
}
