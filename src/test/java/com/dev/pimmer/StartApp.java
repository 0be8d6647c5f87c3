/*
 * Opens the app's store screen, or with -Dpicker the host's launcher, against the backend started
 * here. Before opening anything it configures PimConfig as a host app does. A deep link from
 * -Dlink takes precedence over a store from -Dstore, which defaults to "greenmarket". After
 * starting the activity it runs the main looper until the screen's text stops changing. It then
 * prints the backend URL, what was started, the loaded store, the navigation destination and the
 * texts of the toolbar, screen, bottom bar and each shown dialog. Finally it draws the window,
 * with every dialog dimmed and centred over it, into target/start.png. The backend is stopped in
 * finally on every path.
 */
package com.dev.pimmer;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;

import com.dev.pimmer.ui.PimStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.StoreBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README.md, "Start"): starts the stand-in backend on loopback, configures the SDK as a host
 * app does, runs PimStoreActivity with -Dstore=<store id or code> or -Dlink=<deep link>, prints what the screen
 * shows and writes target/start.png. Not a test: surefire picks it up only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** OkHttp's request log would bury what the screen shows. */
    private static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient");

    /**
     * A JUnit method only, so that Robolectric provides the Android runtime; it asserts nothing
     * and fails only on an exception.
     */
    @Test
    public void start() throws Exception {
        // Set before the backend starts and any request is made, so that only warnings and worse
        // from OkHttp reach the output.
        OKHTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        StoreBackend backend = StoreBackend.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            PimConfig.INSTANCE.setJava(app.getContentResolver(), "service-token", "com.veldalin.nambabox.catalog", "1.0", app);
            PimConfig.INSTANCE.changeBaseUrl(backend.baseUrl());

            // Any value of the property, even an empty one, takes the launcher path; the return
            // still passes through finally, so the backend is stopped.
            if (System.getProperty("picker") != null) {
                startAtTheLauncher(app, backend);
                return;
            }
            String link = System.getProperty("link", "");
            Intent intent = new Intent(app, PimStoreActivity.class);
            // An empty link counts as no link, so -Dlink= with no value falls back to the store
            // id.
            if (!link.isEmpty()) {
                intent.putExtra(PimStoreActivity.DEEPLINK_URL, link);
            } else {
                intent.putExtra(PimStoreActivity.INTENT_STORE_ID, System.getProperty("store", "greenmarket"));
            }
            PimStoreActivity activity = Robolectric.buildActivity(PimStoreActivity.class, intent).setup().get();
            // Waits until a nav controller exists and the screen has been unchanged for 1.5 s, or
            // until 20 s have passed; after a timeout it carries on and prints whatever is shown.
            settle(activity);

            // The nav controller can still be null after a timed-out settle, and then the
            // destination is printed as "(none)".
            NavDestination destination = activity.getNavController() == null ? null : activity.getNavController().getCurrentDestination();
            System.out.println("Backend:     " + backend.baseUrl());
            System.out.println("Started:     " + (link.isEmpty() ? "store " + intent.getStringExtra(PimStoreActivity.INTENT_STORE_ID) : "link " + link));
            // storeTemp is a static field of the activity; null means no store was loaded in this
            // run.
            System.out.println("Store:       " + (PimStoreActivity.storeTemp == null ? "(none loaded)"
                    : PimStoreActivity.storeTemp.getGeneralInfo().getStoreName() + " (" + PimStoreActivity.storeTemp.getGeneralInfo().getStoreId() + ")"));
            // Prints the resource name of the destination's id rather than the raw number.
            System.out.println("Destination: " + (destination == null ? "(none)" : activity.getResources().getResourceEntryName(destination.getId())));
            System.out.println("Toolbar:     " + joined(texts(activity.findViewById(R.id.pim_customToolbar), new ArrayList<>())));
            System.out.println("Screen:      " + joined(texts(activity.findViewById(R.id.pim_nav_host_fragment), new ArrayList<>())));
            View bottom = activity.findViewById(R.id.pim_bottom_navigation);
            // isShown is false when the bar or any of its parents is hidden, and then only
            // "(hidden)" is printed.
            System.out.println("Bottom bar:  " + (bottom.isShown() ? joined(texts(bottom, new ArrayList<>())) : "(hidden)"));

            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the size of the laid-out window; with the xhdpi qualifier (2 px per
            // dp), a 360x640 dp screen gives 720x1280 px.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            // Dialogs have their own windows outside the activity's decor view, so each one is
            // printed and drawn separately on top of it.
            for (DialogFragment dialog : dialogs(activity.getSupportFragmentManager(), new ArrayList<>())) {
                View window = dialog.getDialog().getWindow().getDecorView();
                System.out.println("Dialog:      " + joined(texts(window, new ArrayList<>())));
                // A half-opaque black layer is laid over everything drawn so far; with two
                // dialogs, the first one is dimmed again by the second layer.
                canvas.drawARGB(128, 0, 0, 0);
                canvas.save();
                // Centres the dialog: for example, a 720 px wide screen and a 600 px wide dialog
                // give an x offset of (720 - 600) / 2 = 60.
                canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                // Restoring drops the translation, so the next dialog is placed from the origin
                // again.
                canvas.restore();
            }
            // The path is relative to the working directory, and the target directory must already
            // exist or the stream cannot be opened.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot:  " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /** `-Dpicker`: starts the host's launcher as Android does and shows the store picker it opens. */
    private static void startAtTheLauncher(Application app, StoreBackend backend) throws Exception {
        // An explicit class makes the intent resolve to the launcher activity without any package
        // lookup.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, com.veldalin.nambabox.catalog.PimmerCatalogActivity.class);
        android.app.Activity launcher = Robolectric.buildActivity(com.veldalin.nambabox.catalog.PimmerCatalogActivity.class, main).setup().get();
        // Robolectric records started activities instead of launching them; this takes the first
        // recorded intent, or null if the launcher started nothing.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("Backend:     " + backend.baseUrl());
        System.out.println("Launcher:    opened " + (next == null ? "(nothing)" : next.getComponent().getShortClassName()));
        if (next == null) {
            return;
        }
        // The picker is built from the recorded intent, so it gets the extras the launcher put in
        // it.
        android.app.Activity picker = Robolectric.buildActivity(com.veldalin.nambabox.catalog.ui.main.view.CatalogActivity.class, next).setup().get();
        long end = System.currentTimeMillis() + 20_000;
        String last = "";
        long stableSince = System.currentTimeMillis();
        // The loop stops after 20 s, or once the text has stayed the same for 1.5 s; unlike
        // settle, it needs nothing else to be ready.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 1500) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = texts(picker.getWindow().getDecorView(), new ArrayList<>()).toString();
            // The first pass always counts as a change, since even an empty list prints as "[]"
            // and never equals "".
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        System.out.println("Screen:      " + joined(texts(picker.getWindow().getDecorView(), new ArrayList<>())));
        View decor = picker.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the picker's window is drawn, with no dialog overlay.
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot:  " + png.getAbsolutePath());
    }

    /** Runs the main looper until the screen stops changing for a second (20 s at most). */
    private static void settle(PimStoreActivity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        String last = "";
        long stableSince = System.currentTimeMillis();
        // Returns early only when both the screen is stable and a nav controller exists; otherwise
        // it loops for the full 20 s and returns without failing.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The count of shown dialogs is appended, so a dialog that opens or closes counts as a
            // change even when the texts stay the same.
            String now = texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString()
                    + dialogs(activity.getSupportFragmentManager(), new ArrayList<>()).size();
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (activity.getNavController() != null && System.currentTimeMillis() - stableSince > 1500) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private static String joined(List<String> texts) {
        // Lists texts in depth-first order, separated by " | ", or prints "(no text)" when none
        // were found.
        return texts.isEmpty() ? "(no text)" : String.join(" | ", texts);
    }

    private static List<String> texts(View view, List<String> into) {
        // isShown requires the view and all its ancestors to be visible; empty texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        // Walks children in index order, adding to the same list that it returns.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static List<DialogFragment> dialogs(FragmentManager manager, List<DialogFragment> into) {
        for (Fragment f : manager.getFragments()) {
            // Only dialogs whose Dialog exists and is showing are kept, so dismissed or
            // not-yet-created ones are left out.
            if (f instanceof DialogFragment && f.isAdded() && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                into.add((DialogFragment) f);
            }
            // Recurses into every fragment's child manager, dialog or not, so dialogs opened by
            // nested fragments are found too.
            dialogs(f.getChildFragmentManager(), into);
        }
        return into;
    }
}
