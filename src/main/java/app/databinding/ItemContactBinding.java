/*
 * Binds the contact row in a single step: inflate hands attachToParent straight to the inflater,
 * then finds the icon holder, icon, name and value views by id. Nothing checks the lookups, so a
 * view that is absent from the layout leaves its field null and no error is raised. The inflated
 * root is cast to RelativeLayout and also serves as the container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dev.pimmer.R;

/**
 * A contact row of a page (item_contact): its icon holder and icon, name and value.
 */
public final class ItemContactBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final View iconHolder;
    @NonNull
    public final ImageView contactIcon;
    @NonNull
    public final TextView contactName;
    @NonNull
    public final TextView contactValue;

    /**
     * The constructor is private, so instances come only from inflate; container is set to root,
     * which makes both fields the same layout.
     */
    private ItemContactBinding(@NonNull RelativeLayout root, @NonNull View iconHolder, @NonNull ImageView contactIcon,
            @NonNull TextView contactName, @NonNull TextView contactValue) {
        this.root = root;
        this.container = root;
        this.iconHolder = iconHolder;
        this.contactIcon = contactIcon;
        this.contactName = contactName;
        this.contactValue = contactValue;
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The top view of the inflated layout must be a RelativeLayout, or the cast on the next
        // line throws ClassCastException.
        View root = inflater.inflate(R.layout.item_contact, parent, attachToParent);
        return new ItemContactBinding((RelativeLayout) root, root.findViewById(R.id.iconHolder),
                root.findViewById(R.id.contactIcon), root.findViewById(R.id.contactName),
                root.findViewById(R.id.contactValue));
    }
}
