/*
 * Holds state for the saved-cards screen: the user repository, a LiveData for the card list and a
 * channel of ShowError messages. getCards starts loading in viewModelScope, so that work is
 * cancelled when the view model is cleared.
 */
package app.ui.cards;

import androidx.annotation.NonNull;

import com.dev.pimmer.models.PaymentCard;

import java.util.List;

import app.data.preferences.UserRepository;
import com.dev.pimmer.ui.cards.GetCardsLambdaKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

public final class UserCardsViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final MutableLiveData<List<PaymentCard>> cards;
    public final Channel<ShowError> errorChannel;

    public UserCardsViewModel(@NonNull UserRepository userRepository) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
        // The channel is created and passed to receiveAsFlow before cards is set up.
        this.errorChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        FlowKt.receiveAsFlow(this.errorChannel);
        // Starts with no value set, so observers are not called until getCards posts a list.
        this.cards = new MutableLiveData();
    }

    /**
     * Loads the saved cards in viewModelScope; the list, or an empty one, is posted to cards.
     */
    public final void getCards() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetCardsLambdaKt.getCards(this, continuation));
    }
}
