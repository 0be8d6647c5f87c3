/*
 * Shows media thumbnails in a list, using ListAdapter with MediaWrapperDiffCallback to diff
 * submitted lists. On bind, an activated wrapper gets an outlined background and its frame is
 * stored in container; any other wrapper gets no background. Each frame gets a debounced click
 * listener built from the binding, holder and wrapper, and the thumbnail is loaded with Glide with
 * rounded corners.
 */
package app.product.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import app.api.AppExtensionsKt;
import app.databinding.ImageFrameBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dev.pimmer.ui.product.adapters.ThumbnailSelectLambda;
import com.dev.pimmer.models.MediaWrapper;
import app.product.detail.ProductViewModelHolder;
import com.google.android.material.imageview.ShapeableImageView;


public final class ThumbnailAdapter extends ListAdapter<MediaWrapper, ThumbnailAdapter.ThumbnailViewHolder> {
    /**
     * Set only while binding an activated item and never cleared here, so it holds the frame of
     * the most recent such bind.
     */
    public FrameLayout container;
    public final ProductViewModelHolder listener;

    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public final ImageFrameBinding binding;
        public final ThumbnailAdapter adapter = ThumbnailAdapter.this;

        public ThumbnailViewHolder(ImageFrameBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public ThumbnailAdapter(ProductViewModelHolder productViewModelHolder) {
        super(new MediaWrapperDiffCallback());
        this.listener = productViewModelHolder;
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int i) {
        MediaWrapper mediaWrapper = (MediaWrapper) getCurrentList().get(i);
        ImageFrameBinding binding = holder.binding;
        // Both branches set the background because holders are reused. Without clearing it, a
        // recycled frame would keep the outline from an earlier activated item.
        if (mediaWrapper.isActivated()) {
            ThumbnailAdapter thumbnailAdapter = this;
            FrameLayout frameLayout = binding.container;
            thumbnailAdapter.container = frameLayout;
            int background = R.drawable.bg_outlined_black_rounded_rect_thumbnail;
            // A null theme is passed, so the drawable is resolved without a theme.
            frameLayout.setBackground(frameLayout.getResources().getDrawable(background, null));
        } else {
            FrameLayout frameLayout2 = binding.container;
            frameLayout2.setBackground(null);
        }
        FrameLayout frameLayout3 = binding.container;
        // mask 1: the default click interval is used
        AppExtensionsKt.setDebouncedClickListener(frameLayout3, new ThumbnailSelectLambda(binding, holder, mediaWrapper));
        ShapeableImageView shapeableImageView = binding.imageViewProductThumbnail;
        // The same radius is applied to all four corners.
        AppExtensionsKt.setCornerRadii(shapeableImageView, 7, 7, 7, 7);
        // centerCrop fills the frame. DiskCacheStrategy.ALL caches both the source data and the
        // transformed result, so later binds of the same thumbnail can load from disk. A failed
        // load shows the error drawable.
        Glide.with(binding.imageViewProductThumbnail).load(mediaWrapper.getThumbnailMedia()).error(R.drawable.bg_no_img).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageViewProductThumbnail);
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_thumbnail, viewGroup, false);
        // The inflated root is the container frame itself, passed to the binding both as root and
        // as container.
        FrameLayout frameLayout = (FrameLayout) inflate;
        ShapeableImageView shapeableImageView = (ShapeableImageView) inflate.findViewById(R.id.imageView_product_thumbnail);
        if (shapeableImageView != null) {
            ImageFrameBinding binding = new ImageFrameBinding((FrameLayout) inflate, frameLayout, shapeableImageView);
            return new ThumbnailViewHolder(binding);
        }
        // The message names the resource of the thumbnail view that the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imageView_product_thumbnail)));
    }
}
