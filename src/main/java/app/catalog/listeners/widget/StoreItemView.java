/*
 * A frame that inflates the store item layout into itself and fills it from the given GeneralInfo:
 * the code becomes the title, the description the caption, and Glide loads the logo into the
 * image.
 */
package app.catalog.listeners.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dev.pimmer.models.GeneralInfo;
import com.veldalin.nambabox.catalog.R;

/** One store in the picker's recent and favourite sections: its logo, code and description. */
public final class StoreItemView extends FrameLayout {
    /**
     * The store this view was filled from; it is final and cannot be reassigned.
     */
    public final GeneralInfo store;

    public StoreItemView(Context context, AttributeSet attrs, int defStyleAttr, GeneralInfo store) {
        super(context, attrs, defStyleAttr);
        this.store = store;
        // attachToRoot true puts the layout's views under this frame, which is why the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_store, this, true);
        ((TextView) findViewById(R.id.title)).setText(store.getStoreCode());
        ((TextView) findViewById(R.id.caption)).setText(store.getStoreDescription());
        ImageView image = findViewById(R.id.image);
        // Glide loads the logo asynchronously, after the constructor has returned.
        Glide.with(context).load(store.getStoreLogoUrl()).into(image);
    }
}
