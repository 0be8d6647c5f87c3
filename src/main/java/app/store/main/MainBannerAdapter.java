/*
 * Shows promo banners in a RecyclerView. Each row inflates item_main_banner, loads the promo image
 * through Glide with a shimmer placeholder, and gets a debounced click action on its container.
 * Rows are diffed by PromoDiffCallback, so a newly submitted list rebinds only the promos that
 * changed. The click action receives the view holder, whose getListener exposes the listener
 * passed to this adapter.
 */
package app.store.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.dev.pimmer.R;
import com.dev.pimmer.models.Promo;
import com.dev.pimmer.ui.store.PromoClickAction;

import app.api.AppExtensionsKt;
import app.databinding.AvatarBinding;
import app.shimmer.ShimmerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MainBannerAdapter extends ListAdapter<Promo, MainBannerAdapter.BannerViewHolder> {
    public final PromoClickListener listener;

    public MainBannerAdapter(PromoClickListener promoClickListener) {
        // The diff callback lets ListAdapter work out list changes off the main thread and update
        // only moved or edited promos.
        super(new PromoDiffCallback());
        Intrinsics.checkNotNullParameter(promoClickListener, "listener");
        this.listener = promoClickListener;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder viewHolder, int i) {
        BannerViewHolder bannerViewHolder = viewHolder;
        Intrinsics.checkNotNullParameter(bannerViewHolder, "holder");
        Promo promo = getItem(i);
        Intrinsics.checkNotNullExpressionValue(promo, "promo");
        Intrinsics.checkNotNullParameter(promo, "promo");
        AvatarBinding avatarBinding = bannerViewHolder.binding;
        ConstraintLayout constraintLayout = avatarBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "this.container");
        // The action is replaced on every bind, so a recycled holder acts on the promo it shows
        // now rather than the one it held before.
        AppExtensionsKt.setDebouncedClickListener(constraintLayout, new PromoClickAction(bannerViewHolder, promo));
        ImageView imageView = avatarBinding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageViewBanner");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageViewBanner.context");
        // The shimmer is built from the image view's context and is shown until the image arrives.
        // DiskCacheStrategy.ALL keeps both the downloaded image and the center-cropped image on
        // disk.
        Glide.with(avatarBinding.icon).load(promo.getImageUrl()).placeholder(ShimmerFactory.createShimmerDrawable(context)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarBinding.icon);
        // With exactly one banner, the container gets MATCH_PARENT width (-1) and WRAP_CONTENT
        // height (-2), so the lone banner spans the list.
        if (getItemCount() == 1) {
            ConstraintLayout constraintLayout2 = avatarBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "this.container");
            constraintLayout2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        }
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot set to false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_banner, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int imageViewId = R.id.imageView_banner;
        ImageView imageView = (ImageView) inflate.findViewById(imageViewId);
        if (imageView != null) {
            // The root view also serves as the content container, so the click action and the
            // single-banner layout change both apply to the whole row.
            AvatarBinding avatarBinding = new AvatarBinding((ConstraintLayout) inflate, constraintLayout, imageView);
            Intrinsics.checkNotNullExpressionValue(avatarBinding, "ItemMainBannerBinding.in\u2026          false\n        )");
            return new BannerViewHolder(avatarBinding);
        }
        // Reached only when the layout has no imageView_banner; the error message names the
        // missing resource.
        String resourceName = inflate.getResources().getResourceName(imageViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the row binding. As an inner class, it can reach the enclosing adapter's listener.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final AvatarBinding binding;

        public BannerViewHolder(AvatarBinding avatarBinding) {
            super(avatarBinding.rootView);
            Intrinsics.checkNotNullParameter(avatarBinding, "binding");
            this.binding = avatarBinding;
        }

        public final PromoClickListener getListener() {
            return MainBannerAdapter.this.listener;
        }
    }
}
