package com.dev.pimmer.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.R;
import com.dev.pimmer.ShopCalls;
import com.dev.pimmer.StoreTestBase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import static org.junit.Assert.assertEquals;

/** A new user for each test, logged in on the stand-in backend (POST user/auth), its access token stored as the SDK stores it. */
public abstract class LoggedInTestBase extends StoreTestBase {
    protected String token;

    @Before
    public void logIn() throws Exception {
        PimStoreActivity.Companion.setLoggedIn(false);
        PimStoreActivity.storeTemp = null;
        JsonObject auth = JsonParser.parseString(http("POST", "user/auth", null,
                "{\"data\":{\"authProvider\":\"google\",\"authToken\":\"" + UUID.randomUUID() + "\",\"username\":\"Tester\"}}")).getAsJsonObject();
        token = auth.get("accessToken").getAsString();
        String t = token;
        runSuspending((scope, cont) -> PimConfig.INSTANCE.putAccessToken(t, cont));
    }

    /**
     * A call to the backend's API (a path under its base, or a whole address it serves) as the
     * logged-in user, or anonymous with a null token; redirects are followed, any end but 200 fails.
     */
    protected static String http(String method, String path, String userToken, String body) {
        try {
            return send(method, path, userToken, body);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String send(String method, String path, String userToken, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(path.startsWith("http") ? path : backend.baseUrl() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        if (userToken != null) b.header("Authorization", userToken);
        HttpResponse<String> r = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build().send(b.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), 200, r.statusCode());
        return r.body();
    }

    protected JsonObject profile() {
        return JsonParser.parseString(http("GET", "user/profile", token, null)).getAsJsonObject();
    }

    /** The stored access token, as the SDK reads it. */
    protected static String storedToken() {
        return ShopCalls.storedToken();
    }

    protected static PimStoreActivity startStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                .putExtra(PimStoreActivity.INTENT_STORE_ID, STORE);
        PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
        waitUntil(() -> destination(activity) == R.id.storeFragment);
        return activity;
    }

    /** Opens a link as the system does: ACTION_VIEW on the host's shop address. */
    protected static PimStoreActivity startLink(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + PimConfig.INSTANCE.getShopUrl() + path));
        intent.setClass(RuntimeEnvironment.getApplication(), PimStoreActivity.class);
        return Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
    }

    /** The store, its info tab, and the settings icon, which goes to the profile through the sign-in prompt. */
    protected static PimStoreActivity openProfile() {
        return openProfile(startStore());
    }

    /** From the store screen of the activity: the info tab, then the settings icon. */
    protected static PimStoreActivity openProfile(PimStoreActivity a) {
        ((BottomNavigationView) a.findViewById(R.id.pim_bottom_navigation)).setSelectedItemId(R.id.infoFragment);
        // once the store's info is loaded, the cart icon comes first and settings second
        waitUntil(() -> destination(a) == R.id.infoFragment && toolbarView(a, R.id.icRightSecond).getVisibility() == View.VISIBLE);
        toolbarView(a, R.id.icRightSecond).performClick();
        waitUntil(() -> destination(a) == R.id.profileFragment);
        return a;
    }

    protected static NavController nav(PimStoreActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment)).getNavController();
    }

    protected static int destination(PimStoreActivity activity) {
        NavDestination d = nav(activity).getCurrentDestination();
        return d == null ? 0 : d.getId();
    }

    protected static Fragment screen(PimStoreActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.pim_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static View toolbarView(PimStoreActivity activity, int id) {
        return activity.getToolbar().findViewById(id);
    }

    /** The first RecyclerView under the view. */
    protected static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The shown row of the list holding a text that contains the given one, or null. */
    protected static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (hasText(rv.getChildAt(i), text)) return rv.getChildAt(i);
        }
        return null;
    }

    protected static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
