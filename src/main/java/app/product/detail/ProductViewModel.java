/*
 * Holds the product screen's state as LiveData and runs cart actions in the view model's coroutine
 * scope. Request LiveData fields feed switchMap transformations that produce the product and
 * recommendation resources. Media selection keeps selectedMedia and mediaUnselected in step.
 * buildMissingOptionsMessage checks the required options and, once all are valid, picks a matching
 * offer through applyOffer, which sets currentOffer and quantity. The LiveData setters here use
 * setValue, so callers must be on the main thread.
 */
package app.product.detail;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.recyclerview.SingleEventLiveData;
import app.network2.Resource;
import app.data.preferences.CartDataRepository;
import app.data.preferences.ProductsRepository;

import com.dev.pimmer.models.DataF;
import com.dev.pimmer.models.MediaWrapper;
import com.dev.pimmer.models.Offer;
import com.dev.pimmer.models.OfferOption;
import com.dev.pimmer.models.Option;
import com.dev.pimmer.models.ProductDetails;
import com.dev.pimmer.models.RecommendedProduct;
import com.dev.pimmer.repository.SharedPreferencesDataSource;
import com.dev.pimmer.ui.cart.CartFragment;
import com.dev.pimmer.ui.product.AddToCartKt;
import com.dev.pimmer.ui.product.OpenCartKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class ProductViewModel extends ViewModel {
    public final ProductsRepository productsRepository;
    public final CartDataRepository cartRepository;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;
    /**
     * A rendezvous channel with SUSPEND overflow has no buffer, so each send suspends until a
     * collector takes the value. receiveAsFlow splits values between collectors rather than
     * broadcasting them, and nothing is replayed to later collectors.
     */
    public final Channel<UiState> events = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
    public final kotlinx.coroutines.flow.Flow<UiState> eventFlow = FlowKt.receiveAsFlow(events);
    public final SingleEventLiveData<Pair<String, String>> productRequest = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> dataRequest = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> cartRequest = new SingleEventLiveData<>();
    public final MutableLiveData<Boolean> mediaUnselected = new MutableLiveData<>();
    public final MutableLiveData<Offer> currentOffer = new MutableLiveData<>(null);

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<ProductDetails> productDetails = new MutableLiveData<>(null);
    public final MutableLiveData<MediaWrapper> selectedMedia = new MutableLiveData<>(null);
    public final MutableLiveData<List<RecommendedProduct>> recommendedProducts = new MutableLiveData<>(null);
    public final MutableLiveData<List<RecommendedProduct>> relatedProducts = new MutableLiveData<>(null);
    public final MutableLiveData<List<MediaWrapper>> mediaList = new MutableLiveData<>(null);
    /**
     * Starts at 1.0 and is overwritten with the offer's cart quantity in applyOffer.
     */
    public final MutableLiveData<Double> quantity = new MutableLiveData<>(1.0);
    public final MutableLiveData<String> selectedVariant = new MutableLiveData<>(null);

    /**
     * For each new request value, switchMap builds a fresh source and stops observing the previous
     * one, so only the latest request's result reaches the state LiveData.
     */
    public LiveData<Resource<ProductDetails>> productState = Transformations.switchMap(productRequest, new PairSwitchMapper<>(this));
    public LiveData<Resource<List<DataF>>> recommendedState = Transformations.switchMap(dataRequest, new StringSwitchMapper<>(this));
    public boolean isFirstLoad = true;

    public ProductViewModel(ProductsRepository productsRepository, CartDataRepository cartRepository, SharedPreferencesDataSource sharedPreferencesDataSource){
        this.productsRepository = productsRepository;
        this.cartRepository = cartRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
    }

    public final void addToCart(double i, double q) {
        // CartFragment.needsRebuild is set before the coroutine launches, so it is true even if
        // the add later fails.
        CartFragment.needsRebuild = true;
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared. The
        // shown callers pass (0, 0) or (0, current quantity).
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AddToCartKt.addToCart(this, i, q, continuation));
    }

    public final void applyOffer(Offer offer){
        currentOffer.setValue(offer);
        // Reading the value back right after setValue returns the same offer. So a null offer
        // clears currentOffer but leaves quantity unchanged.
        Offer offer1 = currentOffer.getValue();
        if(offer1 != null) {
            double operand = offer1.getQuantityCart();
            quantity.setValue(operand);
        }
    }

    public final void selectMedia(String mediaId){
        MutableLiveData<MediaWrapper> selectedMedia = this.selectedMedia;
        ProductDetails d = this.productDetails.getValue();
        Object obj = null;
        if(d != null) {
            List<MediaWrapper> media = d.getMedia();
            if(media != null) {
                // Searches linearly for the first media entry whose id equals mediaId. The
                // null-safe comparison lets a null id match a null mediaId.
                Iterator<MediaWrapper> it = media.iterator();
                while (true) {
                    if (!it.hasNext()) break;
                    Object next = it.next();
                    if (Intrinsics.areEqual(((MediaWrapper)next).getId(), mediaId)) {
                        obj = next;
                        break;
                    }
                }
                obj = (MediaWrapper) obj;
            }
        }
        // With no details, no media list or no match, selectedMedia becomes null and
        // mediaUnselected becomes true.
        selectedMedia.setValue((MediaWrapper) obj);
        this.mediaUnselected.setValue(this.selectedMedia.getValue() == null);
    }

    public final void openCart() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> OpenCartKt.openCart(this, continuation));
    }

    /**
     * Returns null when no required option is invalid. Otherwise it returns pick, a space, the
     * quoted names of the invalid required options and a full stop. Options come from the current
     * productDetails value; without one, the list is empty and null is returned.
     */
    public final String buildMissingOptionsMessage(String and, String pick) {
        String reqOptionText = "";
        ProductDetails productDetails = this.productDetails.getValue();
        List<Option> allOptions;
        List<Option> reqOptions;
        if (productDetails != null && (allOptions = productDetails.getOptions()) != null) {
            reqOptions = new ArrayList<>();
            for (Option option : allOptions) {
                if (option.getRequired()) {
                    reqOptions.add(option);
                }
            }
        } else {
            reqOptions = CollectionsKt.emptyList();
        }
        Log.i("ProductFragment", "validateOptions: reqOptions = " + reqOptions);
        List<Option> options = new ArrayList<>();
        for (Option option : reqOptions) {
            if (!option.isValid()) {
                options.add(option);
            }
        }
        int i = 0;
        for (Option option : options) {
            if(i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (!option.isValid()) {
                // Every name except the last two is followed by a comma and a space, and the
                // second-to-last name by the and word between spaces. For example, invalid options
                // A, B and C with and set to "and" produce "A", "B" and "C", each name in double
                // quotes. A single invalid option gets no separator.
                StringBuilder sb = new StringBuilder();
                sb.append(reqOptionText);
                String name = option.getName();
                sb.append("\"" + name + "\"");
                reqOptionText = sb.toString();
                // Separators are chosen by position among only the invalid required options.
                if(i < options.size() - 2) {
                    reqOptionText = reqOptionText + ", ";
                }
                else if(i == options.size() - 2) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(reqOptionText);
                    sb2.append(' ' + and + ' ');
                    reqOptionText = sb2.toString();
                }
            }
            i++;
        }
        if (reqOptionText.length() == 0) {  // means every required option is valid now -> search for an offer that matches the selected options

            List<String> selectedChoices = new ArrayList<>();
            ProductDetails productDetails2 = this.productDetails.getValue();
            List<Option> allOptions2;
            List<Option> reqOptions2;
            if (productDetails2 != null && (allOptions2 = productDetails2.getOptions()) != null) {
                reqOptions2 = new ArrayList<>();
                for (Option option : allOptions2) {
                    if (option.getRequired()) {
                        reqOptions2.add(option);
                    }
                }
            } else {
                reqOptions2 = CollectionsKt.emptyList();
            }
            for (Option option : reqOptions2) {
                // Choices from every required option are pooled into one list, so each offer is
                // matched against the whole selection rather than option by option.
                selectedChoices.addAll(option.getSelectedChoices());
            }
            ProductDetails productDetails3 = this.productDetails.getValue();
            if(productDetails3 != null) {
                List<Offer> offers = productDetails3.getOffers();
                if (offers != null) {
                    Iterator<Offer> it = offers.iterator();
                    boolean foundMatch = false;
                    while (it.hasNext()) {
                        Offer next = it.next();
                        int count = 0;
                        List<OfferOption> offerOptions = next.getOptions();
                        for (OfferOption offerOption : offerOptions) {
                            // An offer's score is the number of its options whose choice id
                            // appears in the pooled selection. For example, selection [c1, c2] and
                            // offer options [c1, c3, c2] give a score of 2, which is a match.
                            if (selectedChoices.contains(offerOption.getChoiceId())) {
                                ++count;
                            }
                        }
                        // The first offer whose score equals the number of selected choices is
                        // applied, and the search stops. With no match, currentOffer keeps its old
                        // value. With an empty selection, the first offer matches because both
                        // counts are zero.
                        if (count == selectedChoices.size()) {
                            applyOffer(next);
                            foundMatch = true;
                            break;
                        }
                    }
                    Log.i("ProductFragment", "offer found " + foundMatch);
                    Log.i("ProductFragment", "_currentOffer.value state is " + this.currentOffer.getValue());
                }
            }
            return null;
        }
        else {  // there are required options that are not valid yet
            // For example, pick set to Choose with one invalid option named Size gives: Choose
            // "Size".
            return ("" + pick) + " " + reqOptionText + ".";
        }
    }
}
