/*
 * Exercises the logged-in user's account screens: profile settings, name editing, language choice,
 * logout and notifications. Each test opens a screen through helpers from LoggedInTestBase such as
 * openProfile, destination, list, row, screen and startLink, acts on its views, then polls with
 * waitUntil until the UI or the backend's data shows the change. placeAnOrder builds a cart and an
 * order through direct HTTP calls with the user's token, so the backend holds an unread
 * notification for the notification tests.
 */
package com.dev.pimmer.ui.profileSettings;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.PimConfig;
import com.dev.pimmer.R;
import com.dev.pimmer.ui.LoggedInTestBase;
import com.dev.pimmer.ui.PimStoreActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Profile, profile settings, language and notifications of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends LoggedInTestBase {
    /** The seed's name of the language "rus". */
    private static final String RUSSIAN = "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";

    /** The profile's settings row, once the form shows the user. */
    private PimStoreActivity openProfileSettings() {
        // Delegates to the overload with a freshly opened profile; the overload lets a test reuse
        // an activity that is already running.
        return openProfileSettings(openProfile());
    }

    private PimStoreActivity openProfileSettings(PimStoreActivity a) {
        a.findViewById(R.id.profile_settings).performClick();
        // Waiting for the scroll view as well as the destination means the form shows the user's
        // data before any field is read.
        waitUntil(() -> destination(a) == R.id.profileSettingsFragment && a.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        return a;
    }

    private static EditText nameField(PimStoreActivity a) {
        // getEditText gives the EditText inside the layout, or null if the layout holds none.
        return ((TextInputLayout) a.findViewById(R.id.textInputLayout_name)).getEditText();
    }

    @Test
    public void editingTheNameChangesItOnTheBackend() {
        PimStoreActivity a = openProfileSettings();
        // Waiting for the backend's current name first keeps the later setText from being
        // overwritten when the profile arrives.
        waitUntil(() -> nameField(a).getText().toString().equals(profile().get("name").getAsString()));
        nameField(a).setText("Ada Lovelace");
        // The name is sent on the DONE editor action, as a keyboard's done key would trigger.
        nameField(a).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> profile().get("name").getAsString().equals("Ada Lovelace"));
    }

    @Test
    public void aLanguageChoiceUpdatesTheProfileAndTellsTheHost() {
        List<String> told = new ArrayList<>();
        // The listener records each language code the SDK reports to the host app.
        PimConfig.INSTANCE.setLangChangeListener(told::add);
        PimStoreActivity a = openProfileSettings();
        chooseRussian(a);
        waitUntil(() -> !told.isEmpty());
        // Exactly one report is expected, with the code "rus".
        assertEquals(List.of("rus"), told);
        assertEquals("rus", profile().get("lang").getAsString());
        // getApiLang shows that the SDK's own language for API calls switched as well.
        assertEquals("rus", PimConfig.INSTANCE.getApiLang());
        // After the change the app returns to the store screen.
        waitUntil(() -> destination(a) == R.id.storeFragment);
    }

    /** From profile settings: the language row, then Russian. */
    private static void chooseRussian(PimStoreActivity a) {
        a.findViewById(R.id.constraintLayout_edit_profile_language).performClick();
        waitUntil(() -> destination(a) == R.id.languageFragment);
        RecyclerView languages = list(screen(a).requireView());
        // The language list loads asynchronously, so the row is awaited before the click.
        waitUntil(() -> row(languages, RUSSIAN) != null);
        row(languages, RUSSIAN).performClick();
    }

    @Test
    public void logOutAfterALanguageChangeLeavesNoCrash() {
        PimStoreActivity a = openProfileSettings();
        chooseRussian(a);
        waitUntil(() -> destination(a) == R.id.storeFragment);
        // The profile and its settings are reopened on the same activity, now in the new language,
        // and logout is tapped from there.
        openProfileSettings(openProfile(a)).findViewById(R.id.textView_logout).performClick();
        waitUntil(() -> destination(a) == R.id.storeFragment && storedToken().isEmpty());
        settle(() -> true);
        // crashes, from the base class, must stay empty across the language change and the logout.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void logOutLeavesNoToken() throws Exception {
        PimStoreActivity a = openProfileSettings();
        View logout = a.findViewById(R.id.textView_logout);
        // The logout row must be visible to a logged-in user before it is tapped.
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        waitUntil(() -> destination(a) == R.id.storeFragment);
        // Logout empties the stored token and clears the static login flag.
        assertEquals("", storedToken());
        assertFalse(PimStoreActivity.Companion.isLoggedIn());
    }

    @Test
    public void tappingAnUnreadNotificationMarksItRead() {
        placeAnOrder();
        // The order leaves exactly one unread notification at the backend.
        assertEquals(1, unread());

        RecyclerView notes = openNotifications();
        View note = row(notes, "is accepted");
        // The order's notification is the row matching "is accepted"; unread rows show the new
        // badge.
        assertEquals(View.VISIBLE, note.findViewById(R.id.is_new_badge).getVisibility());
        note.performClick();
        // Tapping marks it read at the backend; the count is polled because that call runs
        // asynchronously.
        waitUntil(() -> unread() == 0);
        // The same row view is checked again, so the badge must be hidden on the view already
        // shown.
        assertEquals(View.GONE, note.findViewById(R.id.is_new_badge).getVisibility());
    }

    @Test
    public void aNotificationShowsTheTimeAndDayItWasSent() {
        DateTimeFormatter hours = DateTimeFormatter.ofPattern("HH:mm");
        String sent = hours.format(LocalTime.now());
        placeAnOrder();
        // The minute is read before and after the order, so a clock that ticks over meanwhile
        // still passes: a note sent at 10:59 may show 10:59 or 11:00.
        String later = hours.format(LocalTime.now());
        RecyclerView notes = openNotifications();
        String shown = ((TextView) row(notes, "is accepted").findViewById(R.id.textView_notification_time)).getText().toString();
        assertTrue(shown, shown.equals(sent) || shown.equals(later));
        // The list's day header is "Today", a bullet, then the day and month name.
        assertTrue(hasText(notes, "Today \u2022 " + DateTimeFormatter.ofPattern("dd MMMM").format(LocalDate.now())));
    }

    /** An order taken by the store, which leaves the user an unread notification. */
    private void placeAnOrder() {
        // Puts two green teas in the user's cart.
        http("PUT", "store/" + STORE + "/cart/add", token, "{\"data\":{\"items\":[{\"offerId\":\"o-tea-green\",\"quantity\":2}]}}");
        // Sets contact phone, pickup shipping, pickup point and cash payment on the cart before
        // the order is placed.
        http("PUT", "store/" + STORE + "/cart", token,
                "{\"data\":{\"contactPhone\":\"+996555000111\",\"shippingType\":\"pickup\",\"shippingAddressId\":\"gm-pk-center\",\"paySystemId\":\"gm-cash\"}}");
        // The order names the store alone; the rest comes from the cart.
        http("POST", "orders", token, "{\"order\":{\"storeId\":\"" + STORE + "\"}}");
    }

    /** The notifications list, opened by its link, once the order's notification shows. */
    private static RecyclerView openNotifications() {
        // startLink opens the activity at the notifications link path.
        PimStoreActivity a = startLink("/user_notifications");
        waitUntil(() -> destination(a) == R.id.notificationsFragment);
        RecyclerView notes = list(screen(a).requireView());
        waitUntil(() -> row(notes, "is accepted") != null);
        return notes;
    }

    private int unread() {
        // The backend's unread count, read directly with the user's token rather than through the
        // UI.
        return JsonParser.parseString(http("GET", "user/notifications/count", token, null)).getAsJsonObject().get("count").getAsInt();
    }
}
