package app.store.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.models.Promo;
import com.dev.pimmer.ui.store.PromoAdapter$PromoViewHolder$bind$$inlined$with$lambda$1;

import app.core.extensions.AppExtensionsKt;
import app.databinding.AvatarBinding;
import app.shimmer.ShimmerFactory;

import m.r.a.d1;

import n.c.a.s.r.u_2;

import q.j.b.h;

/**
 * Adapter for promo banners. List updates are diffed through PromoDiffCallback, so they depend on
 * promo ids and Promo contents.
 */
public final class MainBannerAdapter extends d1 {
    public final PromoClickListener listener;

    public MainBannerAdapter(PromoClickListener promoClickListener) {
        super(new PromoDiffCallback());
        h.e(promoClickListener, "listener");
        this.listener = promoClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.b0 viewHolder, int i) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
        h.e(bannerViewHolder, "holder");
        Promo promo = (Promo) a_3.f.get(i);
        h.d(promo, "promo");
        h.e(promo, "promo");
        AvatarBinding avatarBinding = bannerViewHolder.binding;
        ConstraintLayout constraintLayout = avatarBinding.contentLayout;
        h.d(constraintLayout, "this.container");
        // The whole content layout takes the click, not just the image, and the promo bound here
        // is captured for it.
        AppExtensionsKt.setSafeClickListener(constraintLayout, 0L, new PromoAdapter$PromoViewHolder$bind$$inlined$with$lambda$1(bannerViewHolder, promo), 1);
        n.c.a.w.a requestBuilder = n.c.a.b.e(avatarBinding.icon).n(promo.getImageUrl());
        ImageView imageView = avatarBinding.icon;
        h.d(imageView, "imageViewBanner");
        Context context = imageView.getContext();
        h.d(context, "imageViewBanner.context");
        ((n.c.a.m_2) ((n.c.a.m_2) ((n.c.a.m_2) requestBuilder.l(ShimmerFactory.createShimmerDrawable(context))).c()).f(u_2.c)).D(avatarBinding.icon);
        // A single banner is stretched to full parent width with wrapped height (-1 is
        // MATCH_PARENT, -2 is WRAP_CONTENT).
        if (getItemCount() == 1) {
            ConstraintLayout constraintLayout2 = avatarBinding.contentLayout;
            h.d(constraintLayout2, "this.container");
            constraintLayout2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        }
    }

    @Override
    public RecyclerView.b0 onCreateViewHolder(ViewGroup viewGroup, int i) {
        h.e(viewGroup, "parent");
        // Inflated without attaching, because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_banner, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int imageViewId = R.id.imageView_banner;
        ImageView imageView = (ImageView) inflate.findViewById(imageViewId);
        // The banner image is required, and a layout without it fails at once with the resource
        // name in the message.
        if (imageView != null) {
            // The inflated root is passed twice: once as the root and once as the content
            // container.
            AvatarBinding avatarBinding = new AvatarBinding((ConstraintLayout) inflate, constraintLayout, imageView);
            h.d(avatarBinding, "ItemMainBannerBinding.in\u2026          false\n        )");
            return new BannerViewHolder(avatarBinding);
        }
        String resourceName = inflate.getResources().getResourceName(imageViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the binding so each bind reaches the content layout and icon without new view lookups.
     */
    public final class BannerViewHolder extends RecyclerView.b0 {
        public final AvatarBinding binding;

        public BannerViewHolder(AvatarBinding avatarBinding) {
            super(avatarBinding.root);
            h.e(avatarBinding, "binding");
            this.binding = avatarBinding;
        }
    }
}
