package app.ui.language;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dev.pimmer.models.LanguageModel;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import java.util.List;

import app.data.preferences.UserRepositoryImpl;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

import n.g.b.y.n0;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the language list for the screen and a stream of CloseEvent values.
 */
public final class LanguageViewModel extends ViewModel {
    public final MutableLiveData<List<LanguageModel>> languageList;
    public final SharedPreferencesDataSource preferences;
    public final UserRepositoryImpl userRepository;

    public final Channel<CloseEvent> eventChannel;
    public final Flow<CloseEvent> events;

    public LanguageViewModel(
            @NotNull SharedPreferencesDataSource sharedPreferencesDataSource,
            @NotNull UserRepositoryImpl userRepository) {
        super();
        this.preferences = sharedPreferencesDataSource;
        this.userRepository = userRepository;
        // Starts with no value, so observers receive nothing until a list is set.
        languageList = new MutableLiveData<>();
        eventChannel = n0.a(0, null, null, 7);
        events = n0.h0(eventChannel);
    }
}
