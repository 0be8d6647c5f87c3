/*
 * Shows the store search screen: a search field, back and search icons, agreement and privacy
 * links, and a RecyclerView backed by a StoreSearchAdapter that starts with empty lists. onCreate
 * wires the views to listener objects that hold this activity, gets a MainViewModel through
 * StoreViewModelFactory, observes its searchResult and asks it to load stores. Every context the
 * activity hands out is localized to PimConfig's interface language, and that language is kept in
 * currentLang. onResume resets the visible texts, rebuilds the adapter if the language has
 * changed, and reloads either all stores or the current searchQuery. Tapping a store opens
 * StoreActivity with that store's id and reports the store to the view model.
 */
package com.veldalin.nambabox.catalog.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.interaction.LangChangeInterface;
import com.dev.pimmer.models.GeneralInfo;
import com.veldalin.nambabox.catalog.PimmerCatalogApp;
import com.veldalin.nambabox.catalog.R;
import com.veldalin.nambabox.catalog.data.model.StoreSearch;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.util.LocaleHelper;
import app.util.ScreenUnits;
import app.catalog.store.feature.clear.ClearButtonTextWatcher;
import app.catalog.store.feature.clear.ClearButtonTouchListener;
import app.catalog.api.ApiHelper;
import app.catalog.api.ApiService;
import app.catalog.viewmodel.StoreViewModelFactory;
import app.catalog.adapter.StoreClickListener;
import app.catalog.adapter.StoreSearchAdapter;
import app.catalog.listeners.CatalogActivityObserver;
import app.catalog.listeners.CatalogSearchWatcher;
import app.catalog.listeners.CatalogStoreClickListener;
import app.catalog.listeners.SearchEditorActionListener;
import app.catalog.store.feature.ui.main.viewmodel.MainViewModel;

import unnamed.CatalogClickListener;

public final class CatalogActivity extends AppCompatActivity implements LangChangeInterface {
    /**
     * Created on the first lookup. It maps view ids to the views found for them.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned in onCreate and again in onResume when the language changes. The RecyclerView must
     * be given each new instance, or it keeps showing the old one.
     */
    public StoreSearchAdapter adapter;
    /**
     * attachBaseContext overwrites the placeholder with PimConfig's language before onCreate runs.
     * onResume compares it with PimConfig to spot a language change.
     */
    public String currentLang = "temp";
    /**
     * Null until onCreate assigns it. getMainViewModel and onResume throw an
     * uninitialized-property error if they read it earlier.
     */
    public MainViewModel mainViewModel;
    /**
     * Nothing in this class changes it. If it is empty, onResume reloads all stores; otherwise
     * onResume reruns the search for its text.
     */
    public String searchQuery = "";

    // Looks each view up once and caches it by id.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // If findViewById returned null, that null is cached too. A cached null fails this check,
        // so that id is looked up again on every call.
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    /** The cached lookup under the name the activity's listeners use. */
    public View findCachedView(int i) {
        return _$_findCachedViewById(i);
    }

    /**
     * PimConfig calls this because onCreate registers the activity as its language listener.
     */
    @Override // com.dev.pimmer.interaction.LangChangeInterface
    public void changedLang(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Log.i("CatalogActivity", "changedLang: called and set lang = " + lang);
        Intrinsics.checkNotNullParameter(lang, "lang");
        // Saves the language under the app_lang preference key. apply writes in the background, so
        // the value may not be on disk when this returns. If PimmerCatalogApp has no shared
        // preferences yet, the call throws instead of losing the language without a trace.
        SharedPreferences sharedPreferences = PimmerCatalogApp.sharedPreference;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("app_lang", lang);
            edit.apply();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
    }

    @Override
    public void attachBaseContext(Context context) {
        StringBuilder builder = new StringBuilder("attachBaseContext: PimConfig.getInterfaceLang() = ");
        PimConfig pimConfig = PimConfig.INSTANCE;
        builder.append(pimConfig.getInterfaceLang());
        Log.i("CatalogActivity", builder.toString());
        // Recording the language here, before onCreate, gives onResume a starting value, so it
        // rebuilds the adapter only when PimConfig's language later differs.
        this.currentLang = pimConfig.getInterfaceLang();
        // When context is null the superclass is never called, so no base context is attached.
        if (context != null) {
            super.attachBaseContext(LocaleHelper.createLocalizedContext(context, new Locale(pimConfig.getInterfaceLang())));
        }
    }

    /**
     * Static accessor used by the store click listener in createAdapter. It throws instead of
     * returning null when onCreate has not set the view model yet.
     */
    public static final MainViewModel getMainViewModel(CatalogActivity activity) {
        MainViewModel mainViewModel = activity.mainViewModel;
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        return mainViewModel;
    }

    /**
     * Each call builds a new adapter over a StoreSearch whose five lists are all empty, so any
     * entries the previous adapter held are not carried over.
     */
    public final StoreSearchAdapter createAdapter() {
        EmptyList emptyList = EmptyList.INSTANCE;
        StoreSearch storeSearch = new StoreSearch(emptyList, emptyList, emptyList, null, emptyList, 8, null);
        return new StoreSearchAdapter(storeSearch, new StoreClickListener() {
            @Override
            public void onStoreClick(GeneralInfo store) {
                Intrinsics.checkNotNullParameter(store, "store");
                // The intent is built on the localized context from getBaseContext and carries the
                // store id under STOREID. The view model hears about the store only after
                // startActivity has been called.
                Intent intent = new Intent(CatalogActivity.this.getBaseContext(), StoreActivity.class);
                intent.putExtra("STOREID", store.getStoreId());
                CatalogActivity.this.startActivity(intent);
                CatalogActivity.getMainViewModel(CatalogActivity.this).onStoreOpened(store);
            }
        });
    }

    /**
     * Asks LocaleHelper for a context in PimConfig's current interface language on every call, so
     * the language is read fresh each time. onCreate gives the result to the view model.
     */
    @Override
    public Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
        return LocaleHelper.createLocalizedContext(applicationContext, new Locale(PimConfig.INSTANCE.getInterfaceLang()));
    }

    /**
     * Base context wrapped the same way. createAdapter's click listener uses it to build the
     * StoreActivity intent.
     */
    @Override
    public Context getBaseContext() {
        Context baseContext = super.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "super.getBaseContext()");
        return LocaleHelper.createLocalizedContext(baseContext, new Locale(PimConfig.INSTANCE.getInterfaceLang()));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before the cached view lookups below, or findViewById would
        // find none of these ids.
        setContentView(2131558428);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Locale locale = resources.getConfiguration().locale;
        Intrinsics.checkNotNullExpressionValue(locale, "resources.configuration.locale");
        Log.i("CatalogActivity", "PHONE lang is " + locale);
        PimConfig pimConfig = PimConfig.INSTANCE;
        pimConfig.setLangChangeListener(this);
        EditText searchField = (EditText) _$_findCachedViewById(R.id.search);
        Intrinsics.checkNotNullExpressionValue(searchField, "search");
        Intrinsics.checkNotNullParameter(searchField, "$this$setupClearButtonWithAction");
        // The clear-button text watcher and touch listener are both built around the search field
        // itself.
        searchField.addTextChangedListener(new ClearButtonTextWatcher(searchField));
        searchField.setOnTouchListener(new ClearButtonTouchListener(searchField));
        EditText editText = (EditText) _$_findCachedViewById(R.id.search);
        Intrinsics.checkNotNullExpressionValue(editText, "search");
        // The search field also gets a text watcher and an editor-action listener that hold this
        // activity. The icons and, further down, the two links share CatalogClickListener, told
        // apart by index: 0 is back, 1 the search icon, 2 agreement, 3 privacy.
        editText.addTextChangedListener(new CatalogSearchWatcher(this));
        ((EditText) _$_findCachedViewById(R.id.search)).setOnEditorActionListener(new SearchEditorActionListener(this));
        ((ImageView) _$_findCachedViewById(R.id.backIcon)).setOnClickListener(new CatalogClickListener(0, this));
        ((ImageView) _$_findCachedViewById(R.id.searchIcon)).setOnClickListener(new CatalogClickListener(1, this));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        EmptyList emptyList = EmptyList.INSTANCE;
        this.adapter = new StoreSearchAdapter(new StoreSearch(emptyList, emptyList, emptyList, null, emptyList, 8, null), new CatalogStoreClickListener(this));
        this.adapter = createAdapter();
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
        StoreSearchAdapter storeSearchAdapter = this.adapter;
        if (storeSearchAdapter != null) {
            recyclerView2.setAdapter(storeSearchAdapter);
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.searchIcon);
            Intrinsics.checkNotNullExpressionValue(imageView, "searchIcon");
            // Icon sizes are scaled to the screen width through ScreenUnits: the search icon is
            // square at 22 units, and the back icon is 17 high by 16 wide.
            imageView.getLayoutParams().height = ScreenUnits.scaleToScreenWidth(22, this);
            ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.searchIcon);
            Intrinsics.checkNotNullExpressionValue(imageView2, "searchIcon");
            imageView2.getLayoutParams().width = ScreenUnits.scaleToScreenWidth(22, this);
            ImageView imageView3 = (ImageView) _$_findCachedViewById(R.id.backIcon);
            Intrinsics.checkNotNullExpressionValue(imageView3, "backIcon");
            imageView3.getLayoutParams().height = ScreenUnits.scaleToScreenWidth(17, this);
            ImageView imageView4 = (ImageView) _$_findCachedViewById(R.id.backIcon);
            Intrinsics.checkNotNullExpressionValue(imageView4, "backIcon");
            imageView4.getLayoutParams().width = ScreenUnits.scaleToScreenWidth(16, this);
            ((TextView) _$_findCachedViewById(R.id.agreement)).setOnClickListener(new CatalogClickListener(2, this));
            ((TextView) _$_findCachedViewById(R.id.privacy)).setOnClickListener(new CatalogClickListener(3, this));
            // ViewModelProviders keeps one MainViewModel per activity across configuration
            // changes. The factory, which wraps an ApiHelper over a new ApiService, runs only when
            // no instance exists yet.
            ViewModel viewModel = ViewModelProviders.of(this, new StoreViewModelFactory(new ApiHelper(new ApiService()))).get(MainViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(\n …ainViewModel::class.java)");
            MainViewModel mainViewModel2 = this.mainViewModel = (MainViewModel) viewModel;
            // The localized application context is assigned before observing and loading, so it is
            // already set when loadStores runs.
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullParameter(applicationContext, "<set-?>");
            mainViewModel2.context = applicationContext;
            MainViewModel mainViewModel3 = this.mainViewModel;
            if (mainViewModel3 != null) {
                // With this activity as lifecycle owner, searchResult updates reach the observer
                // only while the activity is started, and delivery ends when it is destroyed.
                mainViewModel3.searchResult.observe(this, new CatalogActivityObserver<>(this));
                MainViewModel mainViewModel4 = this.mainViewModel;
                if (mainViewModel4 != null) {
                    // onResume runs right after onCreate, and there it asks the view model again
                    // for loadStores or search.
                    mainViewModel4.loadStores();
                    pimConfig.setHasFavButton();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Runs after onCreate and every time the screen returns to the foreground, so texts and data
     * are refreshed on each return.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainViewModel mainViewModel2 = this.mainViewModel;
        if (mainViewModel2 != null) {
            Objects.requireNonNull(mainViewModel2);
            TextView textView = (TextView) _$_findCachedViewById(R.id.pickStoreTitle);
            Intrinsics.checkNotNullExpressionValue(textView, "pickStoreTitle");
            // The title, search hint and link texts are set from string resources on every resume,
            // not only once in onCreate.
            textView.setText(getString(2131951619));
            EditText editText = (EditText) _$_findCachedViewById(R.id.search);
            Intrinsics.checkNotNullExpressionValue(editText, "search");
            editText.setHint(getString(2131951818));
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.agreement);
            Intrinsics.checkNotNullExpressionValue(textView2, "agreement");
            textView2.setText(getString(2131951768));
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.privacy);
            Intrinsics.checkNotNullExpressionValue(textView3, "privacy");
            textView3.setText(getString(2131951937));
            // Rebuild the list adapter when the interface language has changed.
            if (!Intrinsics.areEqual(this.currentLang, PimConfig.INSTANCE.getInterfaceLang())) {
                // Updating currentLang first means the next resume rebuilds only if the language
                // changes again. The RecyclerView drops its old adapter before receiving the
                // fresh, empty one from createAdapter.
                this.currentLang = PimConfig.INSTANCE.getInterfaceLang();
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                recyclerView.setAdapter(null);
                this.adapter = createAdapter();
                RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                StoreSearchAdapter storeSearchAdapter = this.adapter;
                if (storeSearchAdapter != null) {
                    recyclerView2.setAdapter(storeSearchAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            // For example, if searchQuery holds "cafe", resuming calls search("cafe"). With an
            // empty query, loadStores fetches the full list instead.
            if (this.searchQuery.length() == 0) {
                MainViewModel mainViewModel3 = this.mainViewModel;
                if (mainViewModel3 != null) {
                    mainViewModel3.loadStores();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
            } else {
                MainViewModel mainViewModel4 = this.mainViewModel;
                if (mainViewModel4 != null) {
                    mainViewModel4.search(this.searchQuery);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
    }
}
