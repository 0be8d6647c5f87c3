package app.product.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.app.api.AppExtensionsKt;
import com.dev.pimmer.databinding.ItemProductThumbnailBinding;
import com.dev.pimmer.models.MediaWrapper;
import app.product.detail.ProductViewModelHolder;
import com.google.android.material.imageview.ShapeableImageView;

import n.c.a.m_2;
import n.c.a.s.r.u_2;

/**
 * Shows media thumbnails diffed by MediaWrapperDiffCallback. The activated item gets an outlined
 * frame.
 */
public final class ThumbnailAdapter extends ListAdapter<MediaWrapper, ThumbnailAdapter.ThumbnailViewHolder> {
    /**
     * Holds the frame of the most recently bound activated item. It is not cleared when that item
     * is later bound as inactive.
     */
    public FrameLayout container;
    public final ProductViewModelHolder listener;

    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public final ItemProductThumbnailBinding binding;

        public ThumbnailViewHolder(ItemProductThumbnailBinding binding) {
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
        ItemProductThumbnailBinding binding = holder.binding;
        if (mediaWrapper.isActivated()) {
            ThumbnailAdapter thumbnailAdapter = this;
            FrameLayout frameLayout = binding.container;
            thumbnailAdapter.container = frameLayout;
            int background = R.drawable.bg_outlined_black_rounded_rect_thumbnail;
            // Only the activated item gets the outlined background.
            frameLayout.setBackground(frameLayout.getResources().getDrawable(background, null));
        } else {
            FrameLayout frameLayout2 = binding.container;
            // Cleared explicitly because a recycled holder would otherwise keep the outline of an
            // item it showed before.
            frameLayout2.setBackground(null);
        }
        FrameLayout frameLayout3 = binding.container;
        // mask 1: the default click interval is used
        AppExtensionsKt.setOnSingleClickListener$default(frameLayout3, 0L, new ThumbnailAdapter$ThumbnailViewHolder$bind$$inlined$with$lambda$1(binding, holder, mediaWrapper), 1);
        ShapeableImageView shapeableImageView = binding.imageViewProductThumbnail;
        // All four corners get the same radius of 7.
        AppExtensionsKt.setCornerRadii(shapeableImageView, 7, 7, 7, 7);
        ((m_2) ((m_2) ((m_2) n.c.a.b.e(binding.imageViewProductThumbnail).n(mediaWrapper.getThumbnailMedia()).g(R.drawable.bg_no_img)).c()).f(u_2.c))
                .D(binding.imageViewProductThumbnail);
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_thumbnail, viewGroup, false);
        // The layout root is the FrameLayout. The binding uses it both as root and as container.
        FrameLayout frameLayout = (FrameLayout) inflate;
        ShapeableImageView shapeableImageView = (ShapeableImageView) inflate.findViewById(R.id.imageView_product_thumbnail);
        if (shapeableImageView != null) {
            ItemProductThumbnailBinding binding = new ItemProductThumbnailBinding((FrameLayout) inflate, frameLayout, shapeableImageView);
            return new ThumbnailViewHolder(binding);
        }
        // Thrown when the layout lacks the thumbnail image; the message names its resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imageView_product_thumbnail)));
    }
}
