package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.PimButton;

/**
 * Views of fragment_notifications_settings: the button that opens the system notification settings.
 */
public final class FragmentNotificationsSettingsBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PimButton buttonToSettings;

    public FragmentNotificationsSettingsBinding(@NonNull LinearLayout rootView, @NonNull PimButton buttonToSettings) {
        this.rootView = rootView;
        this.buttonToSettings = buttonToSettings;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_notifications_settings and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buttonToSettings;
            PimButton buttonToSettings = rootView.findViewById(id);
            if (buttonToSettings == null) {
                break missingId;
            }
            return new FragmentNotificationsSettingsBinding((LinearLayout) rootView, buttonToSettings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
