package app.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.preferences.UserRepository
import app.network2.Resource
import com.dev.pimmer.models.AuthModel
import com.dev.pimmer.models.AuthResponse
import com.dev.pimmer.models.GoogleSignInAccessTokenDataClass
import com.dev.pimmer.models.UserModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The sign-in prompts' view model: the server auth code from Google goes in through tokenRequest
 * and is exchanged for an access token (googleTokenResult); that token goes in through
 * submitGoogleAuth and logs in with the backend (loginResult); saveLoginData stores the result and
 * then reports the user through currentUser.
 */
class SignInViewModel(
    val authRepository: UserRepository,
    val sharedPreferences: SharedPreferencesDataSource
) : ViewModel() {

    companion object {
        /** Set by PimConfig.setClientID, or from the guest token's Google keys when left empty. */
        var googleClientId: String = ""
        var googleClientSecret: String = ""
        var googleRedirectUri: String = ""
        /** Where the server auth code is exchanged (PimConfig.setGoogleTokenUrl); Google's token endpoint by default. */
        var googleTokenUrl: String = "https://oauth2.googleapis.com/token"

        const val GOOGLE_AUTH_PROVIDER = "google"
    }

    /** Posted by loadAccessToken: true when an access token is already stored. */
    val loggedInTrigger = MutableLiveData<Boolean>()
    val loggedIn: LiveData<Boolean> get() = loggedInTrigger

    val tokenRequest = MutableLiveData<String>()
    val googleTokenResult: LiveData<Resource<GoogleSignInAccessTokenDataClass>> =
        Transformations.switchMap(tokenRequest, SignInInputMapper<String, LiveData<Resource<GoogleSignInAccessTokenDataClass>>>(this))

    private val authTrigger = MutableLiveData<AuthModel>()
    val loginResult: LiveData<Resource<AuthResponse>> =
        Transformations.switchMap(authTrigger, AuthModelMapper<AuthModel, LiveData<Resource<AuthResponse>>>(this))

    val currentUser = MutableLiveData<UserModel?>()

    /** The client id the Google account picker asks a server auth code for. */
    val webClientId: String get() = googleClientId

    init {
        viewModelScope.launch { fillGoogleKeys() }
    }

    suspend fun hasAccessToken(): Boolean {
        return !sharedPreferences.tokenFlow.first().isNullOrEmpty()
    }

    fun loadAccessToken() {
        viewModelScope.launch {
            com.dev.pimmer.ui.dialogs.signin.loadAccessToken(this@SignInViewModel)
            fillGoogleKeys()
        }
    }

    fun submitGoogleAuth(accessToken: String?, account: GoogleSignInAccount?) {
        authTrigger.value = AuthModel(
            authProvider = GOOGLE_AUTH_PROVIDER,
            authToken = accessToken,
            email = account?.email,
            username = account?.displayName
        )
    }

    fun saveLoginData(user: UserModel?, accessToken: String) {
        viewModelScope.launch {
            com.dev.pimmer.ui.dialogs.signin.saveLoginData(this@SignInViewModel, accessToken, user)
            currentUser.postValue(user)
        }
    }

    /**
     * Google keys the host did not set through PimConfig are taken from the guest token's keys,
     * fetched with a new guest token when none are stored.
     */
    private suspend fun fillGoogleKeys() {
        var keys = sharedPreferences.gciModelFlow.first()
        if (keys == null || keys.googleClientId.isEmpty()) {
            keys = authRepository.getGuestToken().data
            if (keys != null) {
                sharedPreferences.setGoogleKeys(keys)
                sharedPreferences.setGuestToken(keys.guestToken)
            }
        }
        keys?.let {
            if (googleClientId.isEmpty()) googleClientId = it.googleClientId
            if (googleClientSecret.isEmpty()) googleClientSecret = it.googleClientSecret
            if (googleRedirectUri.isEmpty()) googleRedirectUri = it.googleClientCallback
        }
    }
}
