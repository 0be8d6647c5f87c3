/*
 * Holds the language screen's state: the list of languages to show, the preferences and user
 * repository it was given, and a one-shot stream of CloseEvent values.
 */
package app.ui.language;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dev.pimmer.models.LanguageModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import java.util.List;

import app.data.preferences.UserRepository;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class LanguageViewModel extends ViewModel {
    public final MutableLiveData<List<LanguageModel>> languageList;
    public final SharedPreferencesDataSource preferences;
    public final UserRepository userRepository;

    public final Channel<CloseEvent> eventChannel;
    public final Flow<CloseEvent> events;

    public LanguageViewModel(
            @NotNull SharedPreferencesDataSource sharedPreferencesDataSource,
            @NotNull UserRepository userRepository) {
        super();
        this.preferences = sharedPreferencesDataSource;
        this.userRepository = userRepository;
        languageList = new MutableLiveData<>();
        // A capacity-0 (rendezvous) channel suspends each send until a collector takes the event.
        // receiveAsFlow hands each event to only one collector, so a close event is neither
        // replayed nor duplicated.
        eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(eventChannel);
    }
}
