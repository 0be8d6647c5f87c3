/*
 * Holds references to the rows, count labels, divider and version label of the profile layout. The
 * only entry point is inflate, which inflates the layout, adds it to the parent when asked and
 * when a parent is given, and passes the root to the private constructor. The constructor fills
 * each field with findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;

/**
 * Profile screen (fragment_profile): the rows to addresses, notification settings, profile
 * settings and notifications, their counts and the version label.
 */
public final class ProfileBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final View deliveryAddresses;
    @NonNull
    public final View notificationsSettings;
    @NonNull
    public final View profileSettings;
    @NonNull
    public final View containerNotifications;
    @NonNull
    public final View divider5;
    @NonNull
    public final TextView textViewAddressesNumber;
    @NonNull
    public final TextView textViewNotificationsNumber;
    @NonNull
    public final TextView versionLabel;

    /**
     * No null check follows these lookups, so a view absent from the layout leaves its field null
     * instead of throwing the way bind does in the other bindings.
     */
    private ProfileBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.deliveryAddresses = rootView.findViewById(R.id.delivery_addresses);
        this.notificationsSettings = rootView.findViewById(R.id.notifications_settings);
        this.profileSettings = rootView.findViewById(R.id.profile_settings);
        this.containerNotifications = rootView.findViewById(R.id.container_notifications);
        this.divider5 = rootView.findViewById(R.id.divider5);
        this.textViewAddressesNumber = rootView.findViewById(R.id.textView_addresses_number);
        this.textViewNotificationsNumber = rootView.findViewById(R.id.textView_notifications_number);
        this.versionLabel = rootView.findViewById(R.id.versionLabel);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // A null parent with attachToParent true skips the add instead of throwing; the binding is
        // still built from the inflated root.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ProfileBinding(root);
    }
}
