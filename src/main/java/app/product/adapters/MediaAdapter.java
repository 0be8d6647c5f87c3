/*
 * Shows a list of media items as images, one ImageView per row, each loaded from the item's value
 * with Glide. Lists are submitted through ListAdapter and diffed with MediaDiffCallback.
 * onCreateViewHolder inflates a row whose root is the ImageView. onBindViewHolder sets the scale
 * type from the preview template and attaches a MediaClickListener that passes the item's value to
 * onItemClick.
 */
package app.product.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import app.databinding.ItemProductMediaBinding;
import com.dev.pimmer.models.Media;
import com.dev.pimmer.models.SettingsViewPreviewTemplate;
import app.shimmer.ShimmerFactory;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.bumptech.glide.Glide;

public final class MediaAdapter extends ListAdapter<Media, MediaAdapter.MediaViewHolder> {
    /**
     * Receives the value string of a tapped item. MediaClickListener invokes it through the
     * holder's adapter reference.
     */
    public final Function1<String, Unit> onItemClick;
    public final SettingsViewPreviewTemplate viewPreviewTemplate;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemProductMediaBinding binding;
        // the adapter that created this holder, used by MediaClickListener
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder(ItemProductMediaBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public MediaAdapter(SettingsViewPreviewTemplate viewPreviewTemplate, Function1<? super String, Unit> onItemClick) {
        super(new MediaDiffCallback());
        this.viewPreviewTemplate = viewPreviewTemplate;
        // The cast narrows the wildcard to String. At runtime this has no effect because generics
        // are erased, and the callback is only ever invoked with String values.
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(MediaViewHolder mediaViewHolder, int i) {
        // getCurrentList is the list most recently applied by ListAdapter, so position i indexes
        // into it during binding.
        final Media media = (Media) getCurrentList().get(i);
        ItemProductMediaBinding binding = mediaViewHolder.binding;
        // A fresh listener is created on each bind, so a recycled holder reports the media of its
        // current position rather than an earlier one.
        binding.imageViewProductMedia.setOnClickListener(new MediaClickListener(mediaViewHolder, media));
        // Ordinal 0, the enum's first constant, selects FIT_CENTER and ordinal 1 selects
        // CENTER_CROP. Any other ordinal leaves the view's current scale type, which on a recycled
        // holder is whatever an earlier bind set.
        int ordinal = mediaViewHolder.adapter.viewPreviewTemplate.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ImageView imageView = binding.imageViewProductMedia;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } else {
            ImageView imageView2 = binding.imageViewProductMedia;
            imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        ImageView imageView3 = binding.imageViewProductMedia;
        Context context = imageView3.getContext();
        // Glide shows the shimmer drawable while loading and the error drawable if loading fails.
        // into() on the same view replaces that view's earlier request, so a recycled row does not
        // receive a stale image.
        Glide.with(binding.imageViewProductMedia).load(media.getValue()).placeholder(ShimmerFactory.createShimmerDrawable(context)).error(R.drawable.bg_no_img_product_media).into(binding.imageViewProductMedia);
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_media, viewGroup, false);
        // The layout's root must itself be the ImageView, otherwise the cast below throws. The
        // same view serves as both the binding root and the image view.
        Objects.requireNonNull(inflate, "rootView");
        ImageView imageView = (ImageView) inflate;
        ItemProductMediaBinding binding = new ItemProductMediaBinding(imageView, imageView);
        return new MediaViewHolder(binding);
    }
}
