/*
 * Wraps the UserApi endpoints for sign-in, Google token exchange, payment cards, delivery
 * addresses, profile, guest and device tokens, notifications and languages in suspend functions
 * that each return a Resource. Each method makes one UserApi call, except getNotifications, which
 * can make two. It passes the response to the injected NetworkResultFactory's success and, in its
 * catch block, hands any Exception to that factory's error, so NetworkResultFactory decides the
 * shape of every result. Every call except getAccessToken sends the literal "Android" plus the
 * AppDefaults language, version and OS values. The class keeps no mutable state and sets no call
 * order of its own.
 */
package app.data.preferences

import app.api.AppDefaults
import app.api.UserApi
import app.network2.NetworkResultFactory
import app.network2.Resource
import app.signin.SignInViewModel
import com.dev.pimmer.models.AddCardRequest
import com.dev.pimmer.models.AddCardResponse
import com.dev.pimmer.models.AuthModel
import com.dev.pimmer.models.AuthResponse
import com.dev.pimmer.models.ConfirmationResponse
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.models.GoogleSignInAccessTokenDataClass
import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.models.LanguageModel
import com.dev.pimmer.models.ListOfSortItems
import com.dev.pimmer.models.NotificationModel
import com.dev.pimmer.models.NotificationRequest
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.PaymentCard
import com.dev.pimmer.models.UserDeviceTokenRequest
import com.dev.pimmer.models.UserDeviceTokenSaveResponse
import com.dev.pimmer.models.UserModel
import com.dev.pimmer.models.UserRequest

/**
 * Both dependencies come in through the constructor and are never reassigned. userApi makes the
 * requests, and handler builds every returned Resource, for success and failure alike.
 */
class UserRepository(
    private val userApi: UserApi,
    private val handler: NetworkResultFactory,
) {
    /**
     * The AuthModel becomes the request body wrapped in a one-entry map under the key "data". The
     * device token travels as a separate argument beside the platform and AppDefaults values.
     */
    suspend fun login(deviceToken: String, authModel: AuthModel): Resource<AuthResponse> {
        try {
            return handler.success(
                userApi.authenticate(
                    mapOf("data" to authModel),
                    deviceToken,
                    "Android",
                    AppDefaults.defaultLang,
                    AppDefaults.defaultVersion,
                    AppDefaults.defaultOs
                )
            )
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * Forwards all six arguments unchanged and in declared order, along with the URL held in
     * SignInViewModel.googleTokenUrl. It is the only method here that sends neither the "Android"
     * string nor any AppDefaults value.
     */
    suspend fun getAccessToken(
        idToken: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
        redirectUri: String,
        code: String
    ): Resource<GoogleSignInAccessTokenDataClass> {
        try {
            return handler.success(
                userApi.getGoogleAccessToken(
                    SignInViewModel.googleTokenUrl,
                    idToken,
                    clientId,
                    clientSecret,
                    grantType,
                    redirectUri,
                    code
                )
            )
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * This overload takes the user token too, which deleteCard has no place for (the Authorization
     * header carries the user). The single-argument overload below sends the same request.
     */
    suspend fun removeCard(userToken: String, paymentToken: String) : Resource<ConfirmationResponse>{
        try {
            return handler.success(
                userApi.deleteCard(
                    paymentToken,
                    "Android",
                    AppDefaults.defaultLang,
                    AppDefaults.defaultVersion,
                    AppDefaults.defaultOs
                )
            )
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * Only the payment token is given here, and every other argument comes from AppDefaults.
     */
    suspend fun removeCard(paymentToken: String) : Resource<ConfirmationResponse>{
        try {
            return handler.success(
                userApi.deleteCard(
                    paymentToken,
                    "Android",
                    AppDefaults.defaultLang,
                    AppDefaults.defaultVersion,
                    AppDefaults.defaultOs
                )
            )
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * Takes no user or card argument, so listCards receives only the platform and AppDefaults
     * values.
     */
    suspend fun cards() : Resource<List<PaymentCard>>{
        try {
            return handler.success(
                userApi.listCards(
                    "Android",
                    AppDefaults.defaultLang,
                    AppDefaults.defaultVersion,
                    AppDefaults.defaultOs
                )
            )
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * The nonce and deviceData are packed into one AddCardRequest, with deviceData carried in its
     * orderId field and the nonce in its storeId field.
     */
    suspend fun addCard(nonce : String, deviceData : String) : Resource<AddCardResponse>{
        try {
            return handler.success(userApi.addCard(
                AddCardRequest(orderId = deviceData, storeId = nonce),
                "Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultOs
            ))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * The address id goes first, ahead of the platform and AppDefaults values.
     */
    suspend fun deleteAddress(addressId: String) : Resource<ConfirmationResponse>{
        try {
            return handler.success(userApi.deleteAddress(addressId,"Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultOs))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    suspend fun getAddresses() : Resource<List<DeliveryAddress>>{
        try {
            return handler.success(userApi.listAddresses(
                "Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultOs
            ))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    suspend fun deleteProfile() : Resource<ConfirmationResponse>{
        try {
            return handler.success(userApi.deleteProfile(
                "Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultOs
            ))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * The whole UserRequest is sent as the body under the key "user". updateAge builds the same
     * shape and uses this same endpoint.
     */
    suspend fun updateProfile(userRequest: UserRequest) : Resource<UserModel>{
        try {
            return handler.success(userApi.updateProfile(mapOf("user" to userRequest),
                "Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultOs))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * Adding goes through UserApi.updateAddress, with the address wrapped in a map under the key
     * "address". The Resource carries the DeliveryAddress from the response.
     */
    suspend fun addAddress(deliveryAddression : DeliveryAddress) : Resource<DeliveryAddress>{
        try {
            return handler.success(userApi.updateAddress(mapOf("address" to deliveryAddression),
                "Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultOs
            ))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * The ListOfSortItems is sent as is, with no wrapping map, and the reply is typed as the full
     * address list.
     */
    suspend fun setAddressSort(deliveryAddression : ListOfSortItems) : Resource<List<DeliveryAddress>>{
        try {
            return handler.success(userApi.sortAddresses(deliveryAddression,
                "Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultOs
            ))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * Builds a UserRequest that names only verifiedAge, so every other field keeps its constructor
     * default, and sends it to updateProfile under "user". For example, updateAge(18) sends a
     * request whose verifiedAge is 18.
     */
    suspend fun updateAge(Age : Int) : Resource<UserModel>{
        try {
            return handler.success(userApi.updateProfile(mapOf("user" to
                    UserRequest(
                        verifiedAge = Age
                    )
            ), "Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultOs))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    suspend fun getProfile() : Resource<UserModel>{
        try {
            return handler.success(userApi.getProfile("Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultOs))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * The caller supplies nothing. Only the platform and AppDefaults values are passed to
     * createGuestToken.
     */
    suspend fun getGuestToken() : Resource<GuestToken>{
        try {
            return handler.success(
                userApi.createGuestToken(
                    "Android",
                    AppDefaults.defaultLang,
                    AppDefaults.defaultVersion,
                    AppDefaults.defaultOs
                )
            )
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * The token string is wrapped in UserDeviceTokenRequest to form the body. This differs from
     * login, which passes its device token as a separate argument.
     */
    suspend fun saveDeviceToken(deviceToken: String) : Resource<UserDeviceTokenSaveResponse> {
        try {
            return handler.success(
                userApi.saveDeviceToken(
                    UserDeviceTokenRequest(deviceToken),
                    "Android",
                    AppDefaults.defaultLang,
                    AppDefaults.defaultVersion,
                    AppDefaults.defaultOs
                )
            )
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * Page and Per_page go unchanged to whichever list endpoint runs. Both notification endpoints
     * take the language and version before "Android", unlike most calls here, so keep this
     * positional order when editing.
     */
    suspend fun getNotifications(store_user_id: String?,Page: Int,Per_page: Int) : Resource<OuterModel<NotificationModel>>{
        try {
            // The let block runs only for a non-null store_user_id; when the id is null, list
            // stays null. A failure in either endpoint lands in the same catch.
            val list = store_user_id?.let{
                userApi.listStoreNotifications(
                    it,
                    AppDefaults.defaultLang,
                    AppDefaults.defaultVersion,
                    "Android",
                    Page,
                    Per_page,
                    AppDefaults.defaultOs
                )
            }

            // Without a store user id, or when the store list is null, load the general list
            return handler.success(list ?: userApi.listNotifications(
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                "Android",
                Page,
                Per_page,
                AppDefaults.defaultOs
            ))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * Only the count field of the response is kept and turned into text with toString, so a count
     * of 7 reaches the caller as the string "7".
     */
    suspend fun getNotificationsSize() : Resource<String>{
        try {
            return handler.success(userApi.getNotificationsCount(
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                "Android",
                AppDefaults.defaultOs
            ).count.toString())
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * Sends a NotificationRequest built from false and the given id. The Resource holds the
     * NotificationModel from the response.
     */
    suspend fun readNotification(notificationId : String) : Resource<NotificationModel>{
        try {
            return handler.success(userApi.saveNotification(NotificationRequest(
                false,
                notificationId
            ),"Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultOs))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

    /**
     * Like the notification calls, listLanguages takes the language and version before "Android".
     * The argument order therefore differs from getProfile or cards.
     */
    suspend fun getLanguages() : Resource<List<LanguageModel>>{
        try {
            return handler.success(userApi.listLanguages(
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                "Android",
                AppDefaults.defaultOs
            ))
        } catch (e: Exception) {
            return handler.error(e)
        }
    }

}
