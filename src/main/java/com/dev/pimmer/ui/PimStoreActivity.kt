/*
 * Hosts the store screens. It picks a store from the launch intent, a link or the last viewed
 * page, has MainViewModel load it, and once the store arrives wires the navigation host, toolbar
 * and bottom bar, then replays any pending link. Links pass from handleIntent to handleStore,
 * which keeps the link in uri and either opens an account screen at once or loads a store; the
 * storeLiveData observer later calls openDeeplink, which hands uri to operateDeeplink and clears
 * it. onCreate must create the lateinit viewModel before observers or loads use it, and
 * navController is null until setupToolbar has run, so the navigation helpers depend on a store
 * load or initDeeplinkGlobal coming first. The context overrides force PimConfig.interfaceLang
 * throughout the screen.
 */
package com.dev.pimmer.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.navigation.ActionGlobalToOrderDetailsFragmentDirections
import app.api.AppDefaults
import app.api.fadeIn
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.ToolbarScreenBinding
import app.locale.LocaleUtils
import app.network2.Resource
import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.models.LastView
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination
import com.dev.pimmer.ui.views.CustomToolbar
import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veldalin.nambabox.catalog.utils.Status
import java.util.Locale
import ui.store.BottomNavListener
import ui.store.MainViewModel

open class PimStoreActivity : AppCompatActivity() {

    companion object {

        /**
         * Read as reload's default store id; nothing in this class assigns it.
         */
        @JvmField
        var storeTemp: StoreModel? = null
        const val INTENT_STORE_ID = "STOREID"
        const val TAG = "PimStoreActivity"

        /**
         * handleIntent leaves a first view link whose query has a parameter of this name to
         * loadLastView instead of handleStore.
         */
        const val GOOGLE_PLAY_URL_PARAM = "referrer"


        /**
         * These names are matched against link path segments and query keys by handleStore and
         * operateDeeplink; STORE_ID, PRODUCT_ID and CATEGORY_ID also serve as navigation argument
         * keys.
         */
        const val CATEGORY_PATH = "category"
        const val CATEGORY_ID = "categoryId"
        const val ORDER_PATH = "order"
        const val CART = "cart"
        const val PICKUP_PATH = "pickup"

        const val PRODUCT_PATH = "product"
        const val PRODUCT_ID = "productId"
        const val SEARCH_PATH = "search"
        const val SEARCH_QUERY = "q"
        const val STORE_PATH = "store"
        const val STORE_ID = "storeId"
        /**
         * Chooses, in openDeeplinkOrder and openDeeplinkPickUp, between the target screen and the
         * sign-in prompt; it is shared by all instances and this class only reads it.
         */
        var isLoggedIn = false
        /**
         * Intent extra holding a whole link; beforeProcessStartupNavigation prefers it over
         * INTENT_STORE_ID and removes it after use, so reading the same intent again finds no
         * link.
         */
        const val DEEPLINK_URL = "DEEPLINK_URL"

        /**
         * First path segments that open account screens with no store, in handleStore;
         * operateDeeplink also matches them as the second segment.
         */
        const val USER_CARDS = "user_cards"
        const val USER_NOTIFS = "user_notifications"
        const val USER_ORDERS = "user_orders"
    }

    /**
     * Throws if read before onCreate inflates _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: MainViewModel

    private lateinit var navHostFragment: NavHostFragment
    private var _binding: ToolbarScreenBinding? = null

    val toolbar: CustomToolbar get() = binding.pimCustomToolbar

    /**
     * Null until setupToolbar copies the host's controller in; every navigation helper
     * dereferences it with !!, so calling one earlier throws.
     */
    open var navController: NavController? = null
    /**
     * Set by handleStore and never reset, so after the first link a later view link skips the host
     * and referrer checks in handleIntent and goes straight to handleStore.
     */
    var didHandleUrl: Boolean = false
    /**
     * Pending link: handleStore and openCartOfStore set it, and openDeeplink consumes and clears
     * it after a store loads.
     */
    var uri: Uri? = null


    /**
     * Runs from initDeeplinkGlobal and from every successful store load, each time re-binding the
     * same bar.
     */
    private fun setupBottomBar() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.pim_bottom_navigation)!!
        bottomNavigationView.setOnNavigationItemReselectedListener(BottomNavListener(this))

        // A subclass returning null from getCatalogIcon keeps the menu's own icon on the item at
        // index 3.
        val icon = getCatalogIcon()

        icon?.let {
            Log.i(TAG, "setupBottomBar: getCatalogIcon() $icon")
            bottomNavigationView.menu.getItem(3).icon = icon

            // On API 26 and up, unless a subclass opts into tinting, drops the tint list for the
            // whole bar and sets that item's tint mode to DST, so the drawable keeps its own
            // colours.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !tintCatalogIcon()) {
                bottomNavigationView.itemIconTintList = null
                bottomNavigationView.menu.getItem(3).iconTintList = null
                bottomNavigationView.menu.getItem(3).iconTintMode = PorterDuff.Mode.DST
            }
        }

        if (InstantApps.isInstantApp(baseContext) && PimConfig.tabURL.isEmpty()) {
            bottomNavigationView.menu.removeItem(R.id.finishActivity)
        }

        // Binds menu ids to destination ids, which is why onBackPressed can reach the store screen
        // just by setting selectedItemId.
        bottomNavigationView.setupWithNavController(navHostFragment.navController)
    }

    open fun getCatalogIcon(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_pim_catalog)
    }

    /**
     * The visible BaseFragment chooses the back behaviour; any other fragment, or a press before
     * navHostFragment is set, gets the default handling.
     */
    override fun onBackPressed() {

        if (::navHostFragment.isInitialized) {
            val topFragment = navHostFragment.childFragmentManager.primaryNavigationFragment

            when (topFragment) {

                is BaseFragment -> {
                    // DEFAULT, popBackStack and none all take the system path; store reselects the
                    // store tab through the bottom bar instead of popping, and finish closes the
                    // activity whatever the back stack holds.
                    when (topFragment.getBackType()) {
                        ActivityBackType.DEFAULT, ActivityBackType.popBackStack, ActivityBackType.none -> super.onBackPressed()
                        ActivityBackType.store -> {
                            findViewById<BottomNavigationView>(R.id.pim_bottom_navigation)!!.selectedItemId =
                                R.id.storeFragment
                        }
                        ActivityBackType.finish -> finish()
                    }
                    // Returning here keeps the trailing super call from running a second time.
                    return
                }
            }

        }

        super.onBackPressed()
    }

    /**
     * Stores a cart link in uri, e.g. PimConfig.shopUrl followed by "/42/cart" for id 42, goes to
     * the main fragment and reloads the store; the store observer then calls openDeeplink, whose
     * last segment, cart, leads to openDeeplinkCart.
     */
    fun openCartOfStore(storeId: String) {
        uri = Uri.parse(PimConfig.shopUrl + "/" + storeId + "/cart")
        this.intent.putExtra(INTENT_STORE_ID, storeId)

        this.navController!!.navigate(R.id.action_global_to_MainFragment, Bundle())

        viewModel.loadStore(storeId, true)
    }

    private fun freeBitmap() {
        viewModel.clearPreviewBitmap()
    }

    /**
     * Does the same host wiring as the store success path but loads no store and keeps the bottom
     * bar hidden, for account screens opened straight from a link.
     */
    private fun initDeeplinkGlobal() {

        this.viewModel.checkAccessToken()

        Log.i(TAG, "openDeeplinkUserNotificationsGlobal: start")
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.pim_nav_host_fragment) as NavHostFragment

        setupToolbar()
        setupBottomBar()

        toolbar.navController = navHostFragment.navController
        binding.pimBottomNavigation.isVisible = false
        binding.pimCustomToolbar.setContext(this)
    }

    /**
     * Opens any http or https link in an external viewer unless its last segment is product,
     * category or search, so an https link ending in cart both shows the cart screen and starts a
     * view intent; openDeeplink never reaches this because it passes false.
     */
    private fun innerDeeplink(it: Uri) {

        var proceed = true

        if (it.lastPathSegment == PRODUCT_PATH) proceed = false
        if (it.lastPathSegment == CATEGORY_PATH) proceed = false

        if (it.lastPathSegment == SEARCH_PATH) proceed = false

        if (proceed) {
            if (it.toString().startsWith("https://") || it.toString().startsWith("http://")) {
                startActivity(Intent(Intent.ACTION_VIEW, it))
            }
        }
    }

    private fun openDeeplinkCart() {
        this.navController!!.navigate(R.id.action_global_cart, Bundle())
    }

    /**
     * Opens the store's catalog with null product and category ids first, then its items screen
     * for the category with an empty name.
     */
    private fun openDeeplinkCategory(storeId: String, categoryId: String) {

        val bundle = bundleOf(STORE_ID to storeId, PRODUCT_ID to null)
        bundle.putString(CATEGORY_ID, null)
        this.navController!!.navigate(R.id.action_global_to_catalogFragment, bundle)

        this.navController!!.navigate(
            R.id.action_catalogFragment_to_catalogItemsFragment,
            bundleOf(CATEGORY_ID to categoryId, "categoryName" to "").apply {
                putBoolean("isFavorite", false)
                putString(STORE_ID, storeId)
            }
        )
    }

    /**
     * Signed-out users get the sign-in prompt, carrying ORDER_DETAILS and the order id; signed-in
     * users go to order details with false and 2 passed as they stand.
     */
    private fun openDeeplinkOrder(orderId: String) {

        if (isLoggedIn) {

            this.navController!!.navigate(
                ActionGlobalToOrderDetailsFragmentDirections.actionGlobalToOrderDetailsFragment(
                    orderId, false, 2
                )
            )
        } else {
            Log.i(TAG, "openDeeplinkOrder: not logged")

            this.navController!!.navigate(
                R.id.action_global_signinPromptDialog,
                bundleOf("navDestination" to SigninPromptNavigationDestination.ORDER_DETAILS)
                    .apply { putString("id", orderId) })
        }
    }

    /**
     * Same split as openDeeplinkOrder, with PICK_UP_POPUP and the delivery id; checkAccessToken is
     * called before isLoggedIn is read.
     */
    private fun openDeeplinkPickUp(deliveryId: String) {

        viewModel.checkAccessToken()

        if (isLoggedIn) {

            this.navController!!.navigate(
                R.id.to_pick_up_dialog,
                bundleOf("deliveryId" to deliveryId)
            )
        } else {
            Log.i(TAG, "openDeeplinkPickUp: not logged")
            this.navController!!.navigate(
                R.id.action_global_signinPromptDialog,
                bundleOf("navDestination" to SigninPromptNavigationDestination.PICK_UP_POPUP)
                    .apply { putString("id", deliveryId) })
        }
    }

    private fun openDeeplinkProduct(storeId: String, productId: String) {
        this.navController!!.navigate(
            R.id.action_global_to_productFragment,
            bundleOf(PRODUCT_ID to productId, STORE_ID to storeId).apply {
                putBoolean("fromCart", false)
            })
    }

    /**
     * Like the category path it opens the store's catalog first, but the results screen gets a
     * null STORE_ID, with isDefault true and isSales false.
     */
    private fun openDeeplinkSearch(storeId: String, query: String) {

        val bundle = bundleOf(STORE_ID to storeId, PRODUCT_ID to null)
        bundle.putString(CATEGORY_ID, null)

        this.navController!!.navigate(R.id.action_global_to_catalogFragment, bundle)

        this.navController!!.navigate(
            R.id.action_global_to_catalogSearchResultsFragment,
            bundleOf(
                "query" to query,
                STORE_ID to null
            ).apply {
                putBoolean("isDefault", true)
                putBoolean("isSales", false)
            }
        )
    }

    /**
     * These account links call initDeeplinkGlobal first because handleStore can reach them before
     * any store has loaded, when navController is still null; when reached from operateDeeplink
     * after a load, that rewiring also hides the bottom bar again.
     */
    private fun openDeeplinkUserCardsGlobal() {
        initDeeplinkGlobal()
        this.navController!!.navigate(R.id.action_global_to_userCards, Bundle())
    }

    private fun openDeeplinkUserNotificationsGlobal() {
        initDeeplinkGlobal()
        this.navController!!.navigate(
            R.id.action_global_to_userNotificationsFragment,
            bundleOf(STORE_ID to "no_store")
        )
    }

    private fun openDeeplinkUserOrdersGlobal() {
        initDeeplinkGlobal()
        this.navController!!.navigate(
            R.id.action_global_to_ordersHistoryFragment,
            bundleOf(STORE_ID to null, "hasStore" to false)
        )
    }

    private fun openStore(storeId: String) {
        this.navController!!.navigate(
            R.id.action_global_to_storeFragment,
            bundleOf(STORE_ID to storeId, "storeCode" to null)
        )
    }

    /**
     * Registered with the activity as lifecycle owner, so the callbacks run only while it is at
     * least started and are removed on destroy.
     */
    private fun setupObservers() {

        viewModel.cartCount.observe(this, CartCountObserver.instance)

        viewModel.storeLiveData.observe(this, object : Observer<Resource<StoreModel?>> {
            override fun onChanged(value: Resource<StoreModel?>) {
                when (value.status) {
                    // Each successful load redoes the host wiring, fades the bottom bar in and
                    // moves from the main fragment to the store screen before trying the pending
                    // link, so the link opens on top of the store screen.
                    Status.SUCCESS -> {

                        Log.i(TAG, "setupObservers: first init done")
                        Log.i(TAG, "setupObservers: " + value.data)

                        navHostFragment =
                            supportFragmentManager.findFragmentById(R.id.pim_nav_host_fragment) as NavHostFragment

                        setupToolbar()
                        setupBottomBar()

                        toolbar.navController = navHostFragment.navController

                        binding.pimBottomNavigation.fadeIn()
                        binding.pimCustomToolbar.setContext(this@PimStoreActivity)

                        navController!!.navigate(R.id.action_mainFragment_to_storeFragment)


                        // Defaults to 0 when the store or its settings are missing. Example:
                        // minimumAge 18 with viewModel.mode 0 skips openDeeplink and keeps uri
                        // until callbackAfterAgeCheck runs.
                        var minimumAge = 0

                        if (value.data != null) minimumAge =
                            value.data?.settings?.minimumAge ?: 0

                        if (viewModel.mode >= minimumAge) {
                            Log.i(TAG, "user age check is ok in activity")
                            openDeeplink()
                        } else {
                            Log.i(
                                TAG,
                                "user age check failed and deeplink will be operated after answer"
                            )
                        }
                    }

                    Status.LOADING -> Log.i(TAG, "loading first init")

                    Status.ERROR -> Log.i(TAG, "error while loading first init")
                }
            }
        })

        // Shows the progress bar while the last viewed page loads, then feeds its url to
        // handleStore, which loads that store; a null body only hides the bar.
        viewModel.lastView.observe(this, object : Observer<Resource<LastView?>> {
            override fun onChanged(value: Resource<LastView?>) {
                when (value.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        value.data?.let {
                            val uri = Uri.parse(it.url)
                            handleStore(uri)
                        }
                    }
                    Status.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    @SuppressLint("RestrictedApi")
    private fun setupToolbar() {

        // navController is assigned here, and each call adds one more destination listener.
        navController = navHostFragment.navController

        navController?.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {

            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                bundle: Bundle?
            ) {

                // Visibility is chosen by destination id; any id not listed hides the bar, and the
                // toolbar is then adjusted for the same id.
                binding.pimBottomNavigation.visibility = when (destination.id) {
                    R.id.storeFragment -> View.VISIBLE
                    R.id.mainFragment -> View.GONE
                    R.id.catalogItemsFragment -> View.VISIBLE
                    R.id.catalogFragment -> View.VISIBLE
                    R.id.cartFragment -> View.GONE
                    R.id.catalogSubcategoriesFragment -> View.VISIBLE
                    R.id.notificationsFragment -> View.GONE
                    R.id.infoFragment -> View.VISIBLE
                    R.id.catalogSearchResultsFragment  -> View.VISIBLE
                    R.id.storeNoInternetFragment  -> View.VISIBLE
                    R.id.signinPromptDialog  -> View.VISIBLE
                    else -> View.GONE
                }

                toolbar.setFragment(destination.id)
            }
        })
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(MainViewModel::class.java)
    }

    /**
     * Wraps the base context in PimConfig.interfaceLang so resources resolve in that language; a
     * null context never reaches super.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            super.attachBaseContext(LocaleUtils.wrapWithLocale(it, Locale(PimConfig.interfaceLang)))
        }
    }

    /**
     * Startup order of precedence: a DEEPLINK_URL extra, then an INTENT_STORE_ID extra, then
     * whatever the intent itself carries, through handleIntent.
     */
    open fun beforeProcessStartupNavigation() {

        val newStoreId: String? = this.intent.getStringExtra(INTENT_STORE_ID)
        val intentUrl = this.intent.getStringExtra(DEEPLINK_URL)

        if (intentUrl != null) {
            //Если при открытии приложения пришла ссылка
            Log.i(TAG, "beforeProcessStartupNavigation: intent with url = $intentUrl")
            val uri: Uri = Uri.parse(intentUrl)
            handleStore(uri)

            this.intent.removeExtra(DEEPLINK_URL)

        } else if (newStoreId != null) {
            // Loads the store directly; nothing sets uri on this path, so a link is replayed only
            // if one was already pending.
            viewModel.loadStore(newStoreId)
        } else {
            //Если приложение стартовало, но нет ссылки от диплинка
            Log.i(
                TAG,
                "beforeProcessStartupNavigation: there is no store id or url given"
            )
            Log.i(
                TAG,
                "beforeProcessStartupNavigation: intent action =  " + this.intent.action + " data = " + this.intent.data
            )

            this.handleIntent(this.intent)
        }
    }


    /**
     * Runs openDeeplink with whatever uri still holds, including a link held back by the age
     * check.
     */
    fun callbackAfterAgeCheck() {
        openDeeplink()
    }

    /**
     * Both context getters hand out locale-wrapped contexts, so strings read through them follow
     * PimConfig.interfaceLang.
     */
    override fun getApplicationContext(): Context {
        return LocaleUtils.wrapWithLocale(
            super.getApplicationContext(),
            Locale(PimConfig.interfaceLang)
        )
    }


    override fun getBaseContext(): Context {
        return LocaleUtils.wrapWithLocale(super.getBaseContext(), Locale(PimConfig.interfaceLang))
    }

    /**
     * Fallback store for links with neither a path store id nor a non-empty storeId query;
     * subclasses may override.
     */
    open fun getDefaultStoreId(): String {
        return PimConfig.storeId
    }


    open fun handleIntent(
        intent: Intent
    ) {
        Log.d(TAG, "handle intent called")
        Log.d(TAG, "intent is $intent")

        if (intent.hasExtra(DEEPLINK_URL))
            Log.i(TAG, "handleIntent: has extra DEEPLINK_URL")
        else
            Log.i(TAG, "handleIntent: no extra DEEPLINK_URL")

        val appLinkAction = intent.action
        val appLinkData = intent.data
        val extras = intent.extras

        if (extras != null) {
            for (key in extras.keySet()) {
                Log.d(TAG, "from intent key $key = " + extras[key])
            }
        }

        Log.i(TAG, "handleIntent: appLinkAction = $appLinkAction")
        Log.i(TAG, "handleIntent: appLinkData = $appLinkData")

        // Example: a first view link whose host contains PimConfig.shopUrl and has no referrer
        // goes to handleStore, the same link with referrer=x falls through to loadLastView, and a
        // link under any other action goes straight to handleStore.
        if (Intent.ACTION_VIEW == appLinkAction && !didHandleUrl && appLinkData != null) {
            Log.i(
                TAG, "handleIntent: url = " +
                        "${PimConfig.shopUrl} and ${appLinkData.host} so " + appLinkData.host.toString().contains(
                    PimConfig.shopUrl
                )
            )

            if (appLinkData.host.toString().contains(PimConfig.shopUrl)
                && !appLinkData.queryParameterNames.contains(GOOGLE_PLAY_URL_PARAM)
            ) {
                this.handleStore(appLinkData)
                return
            }
        } else if (appLinkData != null) {
            this.handleStore(appLinkData)
            return
        }

        loadLastView()
    }

    /**
     * Keeps the link in uri before routing, so whatever store loads next replays it. Examples: /42
     * with no storeId query loads store 42; /user_orders/x opens orders; /a/b?storeId=7 loads 7;
     * an empty storeId falls back to getDefaultStoreId. Account routes return without loading a
     * store, leaving uri to be replayed only by a later load.
     */
    fun handleStore(it: Uri) {

        uri = it
        didHandleUrl = true

        var storeId = ""

        if (!it.queryParameterNames.contains(STORE_ID) && it.pathSegments.size == 1) {
            if (it.pathSegments[0] == USER_NOTIFS) {
                Log.i(TAG, "handleStore: is USER_SETTINGS")
                openDeeplinkUserNotificationsGlobal()
                return
            }
            if (it.pathSegments[0] == USER_ORDERS) {
                Log.i(TAG, "handleStore: is USER_SETTINGS")
                openDeeplinkUserOrdersGlobal()
                return
            }
            if (it.pathSegments[0] == USER_CARDS) {
                Log.i(TAG, "handleStore: is USER_SETTINGS")
                openDeeplinkUserCardsGlobal()
                return
            }
            Log.i(TAG, "handleStore: ONE")
            storeId = it.pathSegments[0]
        } else if (it.pathSegments.size >= 1 && (it.pathSegments[0].length == 36)) {
            Log.i(TAG, "handleStore: TWO")
            storeId = it.pathSegments[0]
        } else if (it.pathSegments.firstOrNull() == USER_NOTIFS) {
            Log.i(TAG, "handleStore: THREE")

            openDeeplinkUserNotificationsGlobal()

        return

        } else if (it.pathSegments.firstOrNull() == USER_ORDERS) {
            Log.i(TAG, "handleStore: FOUR")

            openDeeplinkUserOrdersGlobal()

            return

        } else if (it.pathSegments.firstOrNull() == USER_CARDS) {
            Log.i(TAG, "handleStore: FIVE")

            openDeeplinkUserCardsGlobal()

            return
        } else {
            Log.i(TAG, "handleStore: DEFAULT")
            storeId = if (it.getQueryParameter(STORE_ID) != null
                && !it.getQueryParameter(STORE_ID).isNullOrEmpty()
            ) {
                it.getQueryParameter(STORE_ID)!!
            } else {
                getDefaultStoreId()
            }
        }

        viewModel.loadStore(storeId)

    }

    /**
     * Results arrive through the lastView observer.
     */
    fun loadLastView() {
        viewModel.loadLastView()
    }

    open fun notifCallback(callback: (String?) -> Unit) {
        Log.i(TAG, "notifCallback: called")
    }

    /**
     * setupViewModel must come before checkAccessToken, clearStoreCache and setupObservers, which
     * all use the lateinit viewModel; defaultLang gets the ISO 639-2 three-letter code, e.g. "eng"
     * for an English locale.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        this.window.setBackgroundDrawableResource(R.color.pim_white_shade)

        _binding = ToolbarScreenBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val current = resources.configuration.locale
        Log.i(TAG, "PHONE lang is $current")
        AppDefaults.defaultLang = current.isO3Language
        Log.i(TAG, "LANG is " + AppDefaults.defaultLang)

        binding.pimBottomNavigation.isVisible = false


        setupViewModel()

        viewModel.checkAccessToken()

        viewModel.clearStoreCache()

        setupObservers()
    }

    /**
     * Clears the store cache again and asks the view model to clear its preview bitmap.
     */
    override fun onDestroy() {
        this._binding = null

        viewModel.clearStoreCache()

        this.freeBitmap()

        super.onDestroy()
    }

    /**
     * A new intent for the running activity takes the same routing as a start with no extras;
     * super.onNewIntent does not replace getIntent, so the old intent's extras stay in place.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i(TAG, "onNewIntent: $intent")
        handleIntent(intent)
    }

    /**
     * Takes the store id from a 36-character first segment when there is one, otherwise from the
     * loaded store, and passes false so no external viewer opens; uri is cleared even when no
     * store data was there, so that link is then dropped.
     */
    private fun openDeeplink() {

        if (this.uri != null) {

            Log.i(TAG, "openDeeplink: uri = " + this.uri)

            var storeId = ""

            if (uri!!.pathSegments.size >= 1
                && (uri!!.pathSegments[0].length == 36)
            ) {
                storeId = uri!!.pathSegments[0]
                operateDeeplink(uri, storeId, false)

            } else {

                viewModel.storeLiveData.value?.let { res ->
                    res.data?.let {
                        storeId = it.generalInfo.storeId
                        operateDeeplink(uri, storeId, false)
                    }
                }
            }

            uri = null
        }
    }

    /**
     * Two link shapes are accepted. One is query style, such as "/<store>/product?productId=5",
     * matched on the last segment. The other is positional, such as "/<store>/product/5", matched
     * on the second segment, and checked only when the last segment matched nothing.
     */
    fun operateDeeplink(uri: Uri?, storeId: String, triggerInternalAction: Boolean = true) {

        uri?.let {

            Log.i("TAG", "operateDeeplink: $it")

            when (it.lastPathSegment) {
                PRODUCT_PATH -> openDeeplinkProduct(storeId, it.getQueryParameter(PRODUCT_ID)!!)
                CATEGORY_PATH -> openDeeplinkCategory(storeId, it.getQueryParameter(CATEGORY_ID)!!)
                SEARCH_PATH -> {
                    Log.i("TAG", "operateDeeplink: it.lastPathSegment ${it.lastPathSegment}")

                    val query = it.getQueryParameter(SEARCH_QUERY)!!
                    Log.i("TAG", "operateDeeplink: $SEARCH_QUERY = $query")
                    Log.i("TAG", "operateDeeplink: it ${it.queryParameterNames}")
                    openDeeplinkSearch(storeId, query)
                }
                CART -> openDeeplinkCart()

            else -> if (it.pathSegments.size > 1) {
                when (it.pathSegments[1]) {
                    PRODUCT_PATH -> openDeeplinkProduct(storeId, it.pathSegments[2])
                    CATEGORY_PATH -> openDeeplinkCategory(storeId, it.pathSegments[2])
                    SEARCH_PATH -> {
                        val query = it.getQueryParameter(SEARCH_QUERY)
                        openDeeplinkSearch(storeId, query!!)
                    }
                    CART -> openDeeplinkCart()
                    ORDER_PATH -> openDeeplinkOrder(it.pathSegments[2])
                    PICKUP_PATH -> openDeeplinkPickUp(it.pathSegments[2])
                    USER_ORDERS -> openDeeplinkUserOrdersGlobal()
                    USER_NOTIFS -> openDeeplinkUserNotificationsGlobal()
                    USER_CARDS -> openDeeplinkUserCardsGlobal()
                }
            }
            }

            // Other callers get innerDeeplink by default.
            if (triggerInternalAction) {
                innerDeeplink(it)
            }
        }
    }

    /**
     * With no argument, storeTemp's store id is used; true is passed to loadStore here as in
     * openCartOfStore.
     */
    fun reload(storeId: String = storeTemp?.generalInfo?.storeId!!) {
        viewModel.loadStore(storeId, true)
    }

    /**
     * The base returns false, which on API 26 and up, with a non-null catalog icon, removes the
     * bottom bar tint; a subclass returning true keeps the tint.
     */
    open fun tintCatalogIcon(): Boolean {
        return false
    }

}
