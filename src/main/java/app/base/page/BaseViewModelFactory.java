/*
 * ViewModelProvider factory that builds the app's view models, each with freshly created data
 * sources. create tests the requested class against a fixed chain of candidates and builds the
 * first match. Every repository pairs a Retrofit proxy for its API interface with a new
 * NetworkResultFactory. The preferences source wraps the Application stored in ApiClientFactory.
 * Nothing is cached, so two view models made here never share a repository object, and even one
 * view model gets separate instances from separate calls.
 */
package app.base.page;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import app.api.CartApi;
import app.api.CatalogApi;
import app.api.InfoApi;
import app.api.LocationApi;
import app.api.OrderApi;
import app.api.ProductApi;
import app.api.StoreApi;
import app.api.UserApi;
import app.data.preferences.CartDataRepository;
import app.data.preferences.CatalogDataRepository;
import app.data.preferences.InfoRemoteSource;
import app.data.preferences.LocationRemoteSource;
import app.data.preferences.ProductsRepository;
import app.data.preferences.StoreRepository;
import app.data.preferences.UserRepository;
import app.network.ApiClientFactory;
import app.network2.NetworkResultFactory;
import com.dev.pimmer.repository.OrdersRepository;
import com.dev.pimmer.repository.SharedPreferencesDataSource;

import app.cart.state.CartViewModel;
import app.store.main.StoreViewModel;
import ui.profile.ProfileViewModel;
import app.ui.addresses.list.AddressesViewModel;
import app.catalog.CatalogViewModel;
import app.catalog.items.nav.CatalogItemsViewModel;
import app.catalog.search.nav.CatalogSearchHintViewModel;
import app.cart.CatalogSearchResultsViewModel;
import app.catalog.subcategories.CatalogSubcategoriesViewModel;
import app.cities.CitiesViewModel;
import app.countries.CountriesViewModel;
import app.ui.deliveryaddress.DeliveryViewModel;
import app.ui.deliverytime.DeliveryTimeViewModel;
import app.ui.filter.FilterViewModel;
import app.navigation2.InfoViewModel;
import app.ui.language.LanguageViewModel;
import app.ui.notifications.NotificationsViewModel;
import ui.base.PlaceholderViewModel;
import app.ui.orderdetails.OrderDetailsViewModel;
import app.ui.history.adapter.OrdersHistoryViewModel;
import app.pricerange.PriceRangeViewModel;
import app.product.detail.ProductViewModel;
import app.profile.ProfileSettingsViewModel;
import app.ui.report.ReportViewModel;
import ui.store.MainViewModel;
import app.addressedit.EditAddressViewModel;
import app.signin.SignInViewModel;
import app.ui.promo.PromoViewModel;
import app.ui.pickup.PickUpViewModel;
import app.pages.PageViewModel;
import ui.payment.PaymentTypeViewModel;
import app.ui.cards.UserCardsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BaseViewModelFactory implements ViewModelProvider.Factory {

    /**
     * cls.isAssignableFrom(X) is true when cls is X or a supertype of X, so branch order decides
     * what a supertype request gets. For example, create(ViewModel.class) passes the first test
     * and returns a BaseViewModel. A class that passes no test ends in IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        if (cls.isAssignableFrom(BaseViewModel.class)) {
            // The unchecked cast to T holds because this branch only runs when T is BaseViewModel
            // or one of its supertypes. The same reasoning covers every branch below.
            return (T) new BaseViewModel(createUserRepository(), createCartRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(CartViewModel.class)) {
            // Each of the five dependencies is built here for this view model alone. Its user and
            // store repositories are not shared with any other view model.
            return (T) new CartViewModel(createCartRepository(), createOrdersRepository(), createUserRepository(), createStoreRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(StoreViewModel.class)) {
            return (T) new StoreViewModel(createStoreRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(createSharedPreferencesDataSource(), createUserRepository());
        } else if (cls.isAssignableFrom(AddressesViewModel.class)) {
            return (T) new AddressesViewModel(createUserRepository());
        } else if (cls.isAssignableFrom(CatalogViewModel.class)) {
            return (T) new CatalogViewModel(createCatalogRepository(), createProductsRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(CatalogItemsViewModel.class)) {
            return (T) new CatalogItemsViewModel(createProductsRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(CatalogSearchHintViewModel.class)) {
            return (T) new CatalogSearchHintViewModel(createCatalogRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(CatalogSearchResultsViewModel.class)) {
            return (T) new CatalogSearchResultsViewModel(createCatalogRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(CatalogSubcategoriesViewModel.class)) {
            return (T) new CatalogSubcategoriesViewModel(createCatalogRepository(), createProductsRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(CitiesViewModel.class)) {
            // CitiesViewModel gets only the location source, while CountriesViewModel below also
            // gets the preferences source.
            return (T) new CitiesViewModel(createLocationRepository());
        } else if (cls.isAssignableFrom(CountriesViewModel.class)) {
            return (T) new CountriesViewModel(createLocationRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(DeliveryViewModel.class)) {
            return (T) new DeliveryViewModel(createUserRepository(), createCartRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(DeliveryTimeViewModel.class)) {
            return (T) new DeliveryTimeViewModel(createStoreRepository(), createCartRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(app.fenraVia.DeliveryViewModel.class)) {
            return (T) new app.fenraVia.DeliveryViewModel(createCartRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(FilterViewModel.class)) {
            return (T) new FilterViewModel(createCatalogRepository(), createProductsRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(InfoViewModel.class)) {
            return (T) new InfoViewModel(createSharedPreferencesDataSource(), createInfoRepository());
        } else if (cls.isAssignableFrom(LanguageViewModel.class)) {
            return (T) new LanguageViewModel(createSharedPreferencesDataSource(), createUserRepository());
        } else if (cls.isAssignableFrom(NotificationsViewModel.class)) {
            return (T) new NotificationsViewModel(createUserRepository(), createOrdersRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(PlaceholderViewModel.class)) {
            return (T) new PlaceholderViewModel();
        } else if (cls.isAssignableFrom(OrderDetailsViewModel.class)) {
            return (T) new OrderDetailsViewModel(createOrdersRepository(), createUserRepository(), createCartRepository(), createStoreRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(OrdersHistoryViewModel.class)) {
            return (T) new OrdersHistoryViewModel(createOrdersRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(PriceRangeViewModel.class)) {
            return (T) new PriceRangeViewModel(createCatalogRepository(), createProductsRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(ProductViewModel.class)) {
            return (T) new ProductViewModel(createProductsRepository(), createCartRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(ProfileSettingsViewModel.class)) {
            return (T) new ProfileSettingsViewModel(createUserRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(ReportViewModel.class)) {
            return (T) new ReportViewModel(createProductsRepository());
        } else if (cls.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(createStoreRepository(), createUserRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(EditAddressViewModel.class)) {
            // It receives a new, empty SavedStateHandle, so this factory gives it no navigation
            // arguments and no restored state.
            return (T) new EditAddressViewModel(createUserRepository(), new SavedStateHandle());
        } else if (cls.isAssignableFrom(SignInViewModel.class)) {
            return (T) new SignInViewModel(createUserRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(PromoViewModel.class)) {
            return (T) new PromoViewModel(createCartRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(PickUpViewModel.class)) {
            return (T) new PickUpViewModel(createCartRepository(), createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(PageViewModel.class)) {
            // PageViewModel uses the same InfoRemoteSource type as InfoViewModel but gets its own
            // instance.
            return (T) new PageViewModel(createInfoRepository());
        } else if (cls.isAssignableFrom(PaymentTypeViewModel.class)) {
            return (T) new PaymentTypeViewModel(createSharedPreferencesDataSource());
        } else if (cls.isAssignableFrom(UserCardsViewModel.class)) {
            return (T) new UserCardsViewModel(createUserRepository());
        }
        // Reached for any requested class that passes none of the tests above, including ViewModel
        // subclasses missing from the chain.
        throw new IllegalArgumentException("Unknown class name");

    }

    /**
     * Creates the CartApi proxy from ApiClientFactory.buildRetrofit() and wraps it with a new
     * NetworkResultFactory. The other create...Repository methods follow the same steps for their
     * own API interface. The result backs the base, cart, delivery, delivery time, order details,
     * product, promo and pick-up view models.
     */
    public final CartDataRepository createCartRepository() {
        Object create = ApiClientFactory.buildRetrofit().create(CartApi.class);
        // Throws if Retrofit returned null. The string is only the text reported in that case.
        Intrinsics.checkNotNullExpressionValue(create, "AppModule.retrofit().create(CartApi::class.java)");
        return new CartDataRepository((CartApi) create, new NetworkResultFactory());
    }

    /**
     * The catalog source backs the catalog, search hint, search results, subcategories, filter and
     * price range view models.
     */
    public final CatalogDataRepository createCatalogRepository() {
        Object create = ApiClientFactory.buildRetrofit().create(CatalogApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "AppModule.retrofit().cre\u2026e(CatalogApi::class.java)");
        return new CatalogDataRepository((CatalogApi) create, new NetworkResultFactory());
    }

    /**
     * Used by InfoViewModel and PageViewModel, each getting a separate instance.
     */
    public final InfoRemoteSource createInfoRepository() {
        Object create = ApiClientFactory.buildRetrofit().create(InfoApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "AppModule.retrofit().create(InfoApi::class.java)");
        return new InfoRemoteSource((InfoApi) create, new NetworkResultFactory());
    }

    /**
     * Used only by CitiesViewModel and CountriesViewModel.
     */
    public final LocationRemoteSource createLocationRepository() {
        Object create = ApiClientFactory.buildRetrofit().create(LocationApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "AppModule.retrofit().cre\u2026(LocationApi::class.java)");
        return new LocationRemoteSource((LocationApi) create, new NetworkResultFactory());
    }

    /**
     * The orders repository serves the cart, notifications, order details and orders history view
     * models.
     */
    public final OrdersRepository createOrdersRepository() {
        Object create = ApiClientFactory.buildRetrofit().create(OrderApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "AppModule.retrofit().create(OrdersApi::class.java)");
        return new OrdersRepository((OrderApi) create, new NetworkResultFactory());
    }

    /**
     * The products repository backs the catalog, items, subcategories, filter, price range,
     * product and report view models.
     */
    public final ProductsRepository createProductsRepository() {
        Object create = ApiClientFactory.buildRetrofit().create(ProductApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "AppModule.retrofit().cre\u2026(ProductsApi::class.java)");
        return new ProductsRepository((ProductApi) create, new NetworkResultFactory());
    }

    public final SharedPreferencesDataSource createSharedPreferencesDataSource() {
        Application application = ApiClientFactory.application;

        // Throws if ApiClientFactory.application has not been set yet. Every view model that takes
        // a preferences source can therefore only be created after it is stored.
        Intrinsics.checkNotNull(application);
        return new SharedPreferencesDataSource(application);
    }

    /**
     * The store repository is used by the cart, store, delivery time, order details and main view
     * models.
     */
    public final StoreRepository createStoreRepository() {
        Object create = ApiClientFactory.buildRetrofit().create(StoreApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "AppModule.retrofit().create(StoreApi::class.java)");
        return new StoreRepository((StoreApi) create, new NetworkResultFactory());
    }

    /**
     * The user repository goes to more view models than any other source here, from BaseViewModel
     * to UserCardsViewModel.
     */
    public final UserRepository createUserRepository() {
        Object create = ApiClientFactory.buildRetrofit().create(UserApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "AppModule.retrofit().create(UserApi::class.java)");
        return new UserRepository((UserApi) create, new NetworkResultFactory());
    }
}
