/*
 * Binds the views of a notification row from a root that is already inflated: bind only calls the
 * private constructor, which looks up each of the seven child views by id. None of the lookups is
 * checked, so a view that is absent leaves its field null and no exception is thrown. The root is
 * kept as a plain View, so this binding does not depend on the type of the layout's top view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dev.pimmer.R;

/**
 * A notification row (item_notification): the store's icon and name, the message, its time and
 * title, and the badge of an unread one.
 */
public final class ItemNotificationBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final View constraintLayoutNotificationContainer;
    @NonNull
    public final ImageView imageViewNotificationIcon;
    @NonNull
    public final View isNewBadge;
    @NonNull
    public final TextView textViewNotificationCompanysName;
    @NonNull
    public final TextView textViewNotificationStatus;
    @NonNull
    public final TextView textViewNotificationSum;
    @NonNull
    public final TextView textViewNotificationTime;

    /**
     * The constructor does all the lookups, so every call to bind searches the view tree once for
     * each field.
     */
    private ItemNotificationBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.constraintLayoutNotificationContainer = rootView.findViewById(R.id.constraintLayout_notification_container);
        this.imageViewNotificationIcon = rootView.findViewById(R.id.imageView_notification_icon);
        this.isNewBadge = rootView.findViewById(R.id.is_new_badge);
        this.textViewNotificationCompanysName = rootView.findViewById(R.id.textView_notification_companys_name);
        // This id is the camel-case textViewNotificationStatus, unlike the underscored ids around
        // it, so the layout must declare it with exactly that spelling.
        this.textViewNotificationStatus = rootView.findViewById(R.id.textViewNotificationStatus);
        this.textViewNotificationSum = rootView.findViewById(R.id.textView_notification_sum);
        this.textViewNotificationTime = rootView.findViewById(R.id.textView_notification_time);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull View rootView) {
        return new ItemNotificationBinding(rootView);
    }
}
