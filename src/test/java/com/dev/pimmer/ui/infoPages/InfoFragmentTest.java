/*
 * Tests the info tab: each test starts the store, switches the bottom navigation to the info item,
 * and works with the texts of the pages it lists. The helpers collect every shown TextView under
 * the nav host depth-first, so screen() reads texts top to bottom and tap() clicks the first view
 * whose text matches exactly. Tapping climbs to the nearest ancestor with a click listener,
 * because the text itself is often not the clickable view.
 */
package com.dev.pimmer.ui.infoPages;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dev.pimmer.R;
import com.dev.pimmer.StoreTestBase;
import com.dev.pimmer.ui.PimStoreActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest extends StoreTestBase {

    /**
     * Set by openInfoTab and read by every helper, so that method must run first in each test.
     */
    private PimStoreActivity activity;

    private int destination() {
        // Returns 0 while there is no controller or destination, so waiting conditions can be
        // checked during startup without throwing; generated resource ids are never 0.
        return activity.getNavController() == null || activity.getNavController().getCurrentDestination() == null
                ? 0 : activity.getNavController().getCurrentDestination().getId();
    }

    private static void collect(View view, List<TextView> into) {
        // isShown also requires every ancestor to be visible, so texts on hidden parts of the
        // screen are skipped.
        if (view instanceof TextView && view.isShown()) {
            into.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The texts of the current screen (the nav host), top to bottom. */
    private List<String> screen() {
        List<TextView> views = new ArrayList<>();
        collect(activity.findViewById(R.id.pim_nav_host_fragment), views);
        List<String> texts = new ArrayList<>();
        for (TextView v : views) {
            texts.add(v.getText().toString());
        }
        return texts;
    }

    private void tap(String text) {
        List<TextView> views = new ArrayList<>();
        collect(activity.findViewById(R.id.pim_nav_host_fragment), views);
        for (TextView v : views) {
            if (v.getText().toString().equals(text)) {
                View target = v;
                while (!target.hasOnClickListeners()) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        // The message lists the screen's texts so a failing test shows what was there instead.
        throw new AssertionError("no \"" + text + "\" on screen: " + screen());
    }

    private void openInfoTab() {
        activity = Robolectric.buildActivity(PimStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PimStoreActivity.class)
                        .putExtra(PimStoreActivity.INTENT_STORE_ID, STORE)).setup().get();
        waitUntil(() -> destination() == R.id.storeFragment);
        ((BottomNavigationView) activity.findViewById(R.id.pim_bottom_navigation)).setSelectedItemId(R.id.infoFragment);
        // "Contacts" is the last page expected in the list, so its presence means the list has
        // been filled.
        waitUntil(() -> destination() == R.id.infoFragment && screen().contains("Contacts"));
    }

    @Test
    public void theInfoTabListsTheStorePagesAndSendsOrdersThroughTheSigninPrompt() {
        openInfoTab();
        // subList(0, 5) checks the first five texts in order; a screen with fewer than five
        // throws.
        assertEquals(Arrays.asList("Notifications", "My orders", "About us", "Delivery and payment", "Contacts"),
                screen().subList(0, 5));
        tap("My orders");
        // Orders need a signed-in user, so a guest is sent to the sign-in prompt instead of the
        // history.
        waitUntil(() -> destination() == R.id.signinPromptDialog);
    }

    @Test
    public void aPageShowsItsContactsAndAPhoneContactDials() {
        openInfoTab();
        tap("Contacts");
        waitUntil(() -> destination() == R.id.pageFragment && screen().contains("+996 555 010 203"));
        assertTrue(screen().toString(), screen().containsAll(Arrays.asList(
                "Phone", "Email", "hello@greenmarket.example", "Website", "Opening hours", "Every day 08:00-22:00")));
        tap("+996 555 010 203");
        // Takes the intent the phone tap started; it must be a dial intent with a tel URI.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        // Spaces are removed before comparing, so "+996 555 010 203" becomes "+996555010203".
        assertEquals("+996555010203", dial.getData().getSchemeSpecificPart().replace(" ", ""));
    }
}
