/*
 * Works the address screens and the saved-cards screen as a logged-in user through the UI, and
 * checks each outcome against the backend's user/shippingAddresses and user/cards lists. The
 * navigation helpers chain: openAddresses starts from openProfile, and openNewAddress builds on
 * openAddresses. field and type reach TextInputLayouts, and deleteInEditMode enters edit mode and
 * confirms in the PimAlertDialog. List tests create their addresses on the backend with PUT before
 * the screen opens. The drag test calls the ItemTouchHelper callback's onMove by reflection to
 * stand for a user's drag.
 */
package com.dev.pimmer.ui.addressesList;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.LoggedInTestBase;
import com.dev.pimmer.ui.PimStoreActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address list and editor (country, city, map) and the saved cards. */
@RunWith(RobolectricTestRunner.class)
public class AddressesAndCardsTest extends LoggedInTestBase {

    private static PimStoreActivity openAddresses() {
        // The profile screen's delivery addresses entry leads to the list.
        PimStoreActivity a = openProfile();
        a.findViewById(R.id.delivery_addresses).performClick();
        waitUntil(() -> destination(a) == R.id.addressesFragment);
        return a;
    }

    private static PimStoreActivity openNewAddress() {
        PimStoreActivity a = openAddresses();
        // The list's black button opens an empty editor for a new address.
        a.findViewById(R.id.buttonBlack).performClick();
        waitUntil(() -> destination(a) == R.id.editAddressFragment);
        return a;
    }

    private static TextInputLayout field(PimStoreActivity a, int id) {
        return a.findViewById(id);
    }

    private static void type(PimStoreActivity a, int id, String text) {
        EditText e = field(a, id).getEditText();
        e.requestFocus();
        e.setText(text);
    }

    /**
     * Names in the backend's own order, used to check saves, deletions and reordering.
     */
    private List<String> addressNames() {
        List<String> r = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(http("GET", "user/shippingAddresses", token, null)).getAsJsonArray()) {
            r.add(e.getAsJsonObject().get("addressName").getAsString());
        }
        return r;
    }

    @Test
    public void aNewAddressWithCountryCityAndMapPointAppearsInTheBackendsList() {
        // Location permissions are granted before the editor opens so the map screen can read the
        // device's location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PimStoreActivity a = openNewAddress();
        // the device is in Osh (the activity's location manager, the one the map screen asks)
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(40.5283);
        here.setLongitude(72.7985);
        here.setTime(System.currentTimeMillis());
        // The shadow of the activity's own location manager. Enabling the network provider and
        // simulating a fix gives the map a known position.
        ShadowLocationManager locations = shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.simulateLocation(here);

        // saved with no name and no place: both are asked for and nothing is sent
        toolbarView(a, R.id.icRightFirst).performClick();
        // Running the main looper lets the validation errors set before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please fill in this field", String.valueOf(field(a, R.id.textInputLayout_name).getError()));
        assertEquals("Please fill in this field", String.valueOf(field(a, R.id.textInputLayout_place).getError()));
        // The backend list is still empty: the invalid form sent nothing.
        assertTrue(addressNames().isEmpty());

        // The place field leads through the country picker, then the city picker. Choosing Osh
        // returns to the editor with the place "Kyrgyzstan, Osh".
        field(a, R.id.textInputLayout_place).performClick();
        waitUntil(() -> destination(a) == R.id.countriesFragment);
        RecyclerView countries = list(screen(a).requireView());
        waitUntil(() -> row(countries, "Kyrgyzstan") != null);
        row(countries, "Kyrgyzstan").performClick();
        waitUntil(() -> destination(a) == R.id.citiesFragment);
        RecyclerView cities = list(screen(a).requireView());
        waitUntil(() -> row(cities, "Osh") != null);
        row(cities, "Osh").performClick();
        waitUntil(() -> destination(a) == R.id.editAddressFragment
                && field(a, R.id.textInputLayout_place).getEditText().getText().toString().equals("Kyrgyzstan, Osh"));

        // the map opens on the device's location; its check mark takes the point
        a.findViewById(R.id.constraintLayout_map).performClick();
        waitUntil(() -> destination(a) == R.id.mapFragment && screen(a).requireView().findViewById(2).getVisibility() == View.VISIBLE);
        toolbarView(a, R.id.icRightFirst).performClick();
        // The simulated fix 40.5283, 72.7985 comes back as the text "40.528300, 72.798500", with
        // six decimals each.
        waitUntil(() -> destination(a) == R.id.editAddressFragment
                && ((TextView) a.findViewById(R.id.textView_coordinates)).getText().toString().equals("40.528300, 72.798500"));

        type(a, R.id.textInputLayout_name, "Home");
        type(a, R.id.textInputLayout_street, "Lenina");
        type(a, R.id.textInputLayout_building_no, "12");
        type(a, R.id.textInputLayout_apartments, "4");
        toolbarView(a, R.id.icRightFirst).performClick();
        waitUntil(() -> destination(a) == R.id.addressesFragment && addressNames().contains("Home"));

        // The first and only address the backend holds for this user.
        JsonObject saved = JsonParser.parseString(http("GET", "user/shippingAddresses", token, null)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("kg", saved.get("countryId").getAsString());
        assertEquals("Kyrgyzstan", saved.get("countryName").getAsString());
        assertEquals("osh", saved.get("cityId").getAsString());
        assertEquals("Osh", saved.get("cityName").getAsString());
        assertEquals("Lenina", saved.get("street").getAsString());
        assertEquals("12", saved.get("house").getAsString());
        assertEquals("4", saved.get("apartment").getAsString());
        assertEquals("40.528300, 72.798500", saved.get("geoPoint").getAsString());
        RecyclerView shown = a.findViewById(R.id.recycler_view_addresses);
        waitUntil(() -> row(shown, "Home") != null);
        // The row joins place, street, building and apartment with ", ".
        assertTrue(hasText(row(shown, "Home"), "Kyrgyzstan, Osh, Lenina, 12, 4"));
    }

    @Test
    public void reorderingSavesTheNewOrder() throws Exception {
        // Two addresses created on the backend in the order First, Second, which the list shows
        // when it opens.
        http("PUT", "user/shippingAddresses", token, "{\"address\":{\"addressId\":\"\",\"addressName\":\"First\",\"countryId\":\"kg\",\"cityId\":\"bishkek\",\"street\":\"Chui\",\"geoPoint\":\"42.87, 74.59\"}}");
        http("PUT", "user/shippingAddresses", token, "{\"address\":{\"addressId\":\"\",\"addressName\":\"Second\",\"countryId\":\"kg\",\"cityId\":\"osh\",\"street\":\"Kurmanjan\",\"geoPoint\":\"40.52, 72.79\"}}");
        PimStoreActivity a = openAddresses();
        RecyclerView rv = a.findViewById(R.id.recycler_view_addresses);
        waitUntil(() -> row(rv, "Second") != null);
        // Adapter positions recorded before the drag, to compare with afterwards.
        int first = rv.getChildAdapterPosition(row(rv, "First")), second = rv.getChildAdapterPosition(row(rv, "Second"));

        // the user drags "First" onto "Second": the list's touch helper moves the row
        ItemTouchHelper helper = null;
        // An attached ItemTouchHelper is one of the RecyclerView's item decorations, so scanning
        // the decorations finds it.
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) rv.getItemDecorationAt(i);
        }
        // mCallback is private, so reflection reaches it to call onMove as a drag onto "Second"
        // would.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper))
                .onMove(rv, rv.findViewHolderForAdapterPosition(first), rv.findViewHolderForAdapterPosition(second));

        // The backend now lists "Second" before "First".
        waitUntil(() -> addressNames().indexOf("Second") < addressNames().indexOf("First"));
        // "Second" now sits at the position "First" held before the drag.
        assertEquals(rv.getChildAdapterPosition(row(rv, "Second")), first);
    }

    @Test
    public void afterADeleteInEditModeARowOpensItsOwnAddress() {
        // Three addresses on the backend, in the order Home, Work, Dacha.
        for (String name : new String[]{"Home", "Work", "Dacha"})
            http("PUT", "user/shippingAddresses", token, "{\"address\":{\"addressId\":\"\",\"addressName\":\"" + name + "\",\"countryId\":\"kg\",\"cityId\":\"bishkek\",\"street\":\"Chui\",\"geoPoint\":\"42.87, 74.59\"}}");
        PimStoreActivity a = openAddresses();
        RecyclerView rv = a.findViewById(R.id.recycler_view_addresses);
        waitUntil(() -> row(rv, "Dacha") != null);

        // edit mode, then "Home" is deleted
        deleteInEditMode(a, rv, "Home");
        // After "Home" is deleted, the backend holds Work and Dacha, and the list has dropped the
        // "Home" row.
        waitUntil(() -> addressNames().equals(List.of("Work", "Dacha")) && row(rv, "Home") == null && row(rv, "Dacha") != null);

        // the row of "Work" opens "Work", not the deleted "Home"
        touch(row(rv, "Work"));
        waitUntil(() -> destination(a) == R.id.editAddressFragment);
        assertEquals("Work", field(a, R.id.textInputLayout_name).getEditText().getText().toString());
    }

    @Test
    public void afterTheUnlocatedAddressIsDeletedTheNextAddressCanBeMadeMain() {
        http("PUT", "user/shippingAddresses", token, "{\"address\":{\"addressId\":\"\",\"addressName\":\"Home\",\"countryId\":\"kg\",\"cityId\":\"bishkek\",\"street\":\"Chui\",\"geoPoint\":\"42.87, 74.59\"}}");
        // "Shed" is saved with an empty geoPoint, the one address with no map point.
        http("PUT", "user/shippingAddresses", token, "{\"address\":{\"addressId\":\"\",\"addressName\":\"Shed\",\"countryId\":\"kg\",\"cityId\":\"bishkek\",\"street\":\"Ibraimova\",\"geoPoint\":\"\"}}");
        http("PUT", "user/shippingAddresses", token, "{\"address\":{\"addressId\":\"\",\"addressName\":\"Work\",\"countryId\":\"kg\",\"cityId\":\"osh\",\"street\":\"Kurmanjan\",\"geoPoint\":\"40.52, 72.79\"}}");
        PimStoreActivity a = openAddresses();
        RecyclerView rv = a.findViewById(R.id.recycler_view_addresses);
        waitUntil(() -> row(rv, "Work") != null);

        // "Shed" has no map point: the user deletes it in edit mode and leaves edit mode
        deleteInEditMode(a, rv, "Shed");
        waitUntil(() -> addressNames().equals(List.of("Home", "Work")) && row(rv, "Shed") == null && row(rv, "Work") != null);
        // A second press of the edit icon leaves edit mode, and the main-address radio buttons
        // show again.
        toolbarView(a, R.id.icRightFirst).performClick();
        waitUntil(() -> row(rv, "Work").findViewById(R.id.radioButton_enabled).isShown());

        // "Work" is chosen as the main address
        touch(row(rv, "Work").findViewById(R.id.radioButton_enabled));
        // Gives the choice time to reach the backend before mainName reads it.
        pause();
        assertEquals("Work", mainName());
    }

    /** Enters edit mode and deletes the named row, confirming in the alert. */
    private static void deleteInEditMode(PimStoreActivity a, RecyclerView rv, String name) {
        // The first press enters edit mode, which shows each row's delete icon.
        toolbarView(a, R.id.icRightFirst).performClick();
        waitUntil(() -> row(rv, name).findViewById(R.id.imageView_delete).isShown());
        touch(row(rv, name).findViewById(R.id.imageView_delete));
        // Runs the main looper so the alert is added before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) screen(a).getChildFragmentManager().findFragmentByTag("PimAlertDialog")).requireView().findViewById(R.id.right).performClick();
    }

    /** The name of the backend's main address. */
    private String mainName() {
        // The first address marked main, or an empty name when none is.
        for (JsonElement e : JsonParser.parseString(http("GET", "user/shippingAddresses", token, null)).getAsJsonArray())
            if (e.getAsJsonObject().get("main").getAsBoolean()) return e.getAsJsonObject().get("addressName").getAsString();
        return "";
    }

    @Test
    public void removingACardRemovesItOnTheBackend() {
        // Adding a card returns a payment link; an anonymous GET of its submit address with a card
        // number completes the card on the backend.
        String link = JsonParser.parseString(http("PUT", "user/cards/add", token, "{}")).getAsJsonObject().get("paymentLink").getAsString();
        http("GET", link + "/submit?pan=4111111111111111", null, null);
        assertEquals(1, cards().size());

        PimStoreActivity a = startLink("/user_cards");
        waitUntil(() -> destination(a) == R.id.userCardsFragment);
        RecyclerView rv = list(screen(a).requireView());
        // The list shows the card number masked in groups of four.
        waitUntil(() -> row(rv, "4111 11** **** 1111") != null);
        row(rv, "4111 11** **** 1111").findViewById(R.id.remove_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment ask = (DialogFragment) screen(a).getChildFragmentManager().findFragmentByTag("PimAlertDialog");
        ask.requireView().findViewById(R.id.right).performClick();

        // The backend list is empty first; then the screen shows its empty state.
        waitUntil(() -> cards().size() == 0);
        waitUntil(() -> ((TextView) a.findViewById(R.id.textView_list_empty_title)).getText().toString().equals("No cards yet")
                && a.findViewById(R.id.textView_list_empty_title).getVisibility() == View.VISIBLE);
    }

    private JsonArray cards() {
        return JsonParser.parseString(http("GET", "user/cards", token, null)).getAsJsonArray();
    }

    @Test
    public void aCountrySearchWithNoMatchShowsComingSoon() {
        PimStoreActivity a = openNewAddress();
        field(a, R.id.textInputLayout_place).performClick();
        waitUntil(() -> destination(a) == R.id.countriesFragment);
        RecyclerView countries = list(screen(a).requireView());
        waitUntil(() -> row(countries, "Kyrgyzstan") != null);

        // The second toolbar icon opens the search field. "Atlantis" matches no country and leaves
        // a single not-found row.
        toolbarView(a, R.id.icRightSecond).performClick();
        ((EditText) toolbarView(a, R.id.searchET)).setText("Atlantis");
        waitUntil(() -> row(countries, "Kyrgyzstan") == null && countries.getChildCount() == 1);
        countries.getChildAt(0).findViewById(R.id.textView_no_found_location).performClick();
        // That row answers with the "Coming soon" toast.
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
    }
}
