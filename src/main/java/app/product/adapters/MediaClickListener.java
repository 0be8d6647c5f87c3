/*
 * Forwards a click on one media row to the owning MediaAdapter's onItemClick, passing that row's
 * media value, reached through the holder's adapter reference.
 */
package app.product.adapters;

import android.view.View;

import com.dev.pimmer.models.Media;

public final class MediaClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public MediaClickListener(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        this.holder.adapter.onItemClick.invoke(this.media.getValue());
    }
}
