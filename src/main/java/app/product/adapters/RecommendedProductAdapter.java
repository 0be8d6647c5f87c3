/*
 * Displays recommended products through a ListAdapter, so each submitted list is diffed by
 * DiffRecommendedProductCallback before rows change. onCreateViewHolder inflates the item layout
 * and builds its binding by hand, throwing if any of the four child views is absent.
 * onBindViewHolder reads the product at the position and fills the struck-through old price, the
 * price and the title. It sets a click lambda, sizes the image from formatPicture, may set its
 * scale type from viewPreviewTemplate, then has Glide load the thumbnail or a fallback drawable.
 * Both settings are fixed per adapter, so all rows follow one size rule.
 */
package app.product.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import com.dev.pimmer.models.RecommendedProduct;
import com.dev.pimmer.models.SettingsViewPreviewTemplate;
import com.dev.pimmer.ui.product.adapters.AdditionalProductsBindLambda;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.DiffRecommendedProductCallback;
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.RecommendedItemFormatPicture;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.ItemProductSimilarAdditionalBinding;
import app.product.detail.ProductListenerHolder;
import app.recyclerview.DimensUtils;

import kotlin.NoWhenBranchMatchedException;



import kotlin.jvm.internal.Intrinsics;
import app.api.AppExtensionsKt;

public final class RecommendedProductAdapter extends ListAdapter<RecommendedProduct, RecyclerView.ViewHolder> {
	public final RecommendedItemFormatPicture formatPicture;

	public final SettingsViewPreviewTemplate viewPreviewTemplate;

	public final ProductListenerHolder listener;

	public RecommendedProductAdapter(RecommendedItemFormatPicture formatPicture, SettingsViewPreviewTemplate viewPreviewTemplate, ProductListenerHolder listener) {
		super((DiffUtil.ItemCallback) new DiffRecommendedProductCallback());

		Intrinsics.checkNotNullParameter(formatPicture, "formatPicture");
		Intrinsics.checkNotNullParameter(viewPreviewTemplate, "viewPreviewTemplate");
		Intrinsics.checkNotNullParameter(listener, "listener");

		this.formatPicture = formatPicture;
		this.viewPreviewTemplate = viewPreviewTemplate;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_product_similar_additional, parent, false);
		ConstraintLayout container = (ConstraintLayout) view;
		// Holds the id of the view that is looked up, for the error message
		int id = R.id.imageView_product_similar_image;
		ShapeableImageView imageView = (ShapeableImageView) view.findViewById(id);
		// Each lookup runs only when the previous one succeeded, so the first null leaves id on
		// that view; e.g. a missing price view ends with id set to
		// R.id.textView_product_similar_price for the message below.
		if (imageView != null) {
			id = R.id.textView_product_similar_old_price;
			TextView oldPriceView = (TextView) view.findViewById(id);
			if (oldPriceView != null) {
				id = R.id.textView_product_similar_price;
				TextView priceView = (TextView) view.findViewById(id);
				if (priceView != null) {
					id = R.id.textView_product_similar_title;
					TextView titleView = (TextView) view.findViewById(id);
					if (titleView != null) {
						// The root is both the binding's root and its container, so the click
						// listener set on bind covers the whole item.
						ItemProductSimilarAdditionalBinding binding = new ItemProductSimilarAdditionalBinding((ConstraintLayout) view, container, imageView, oldPriceView, priceView, titleView);
						Intrinsics.checkNotNullExpressionValue(binding, "ItemProductSimilarAdditi…          false\n        )");

						return new RecommendedProductViewHolder(binding);
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// The cast needs no check because onCreateViewHolder only builds
		// RecommendedProductViewHolder.
		RecommendedProductViewHolder holder = (RecommendedProductViewHolder)viewHolder;
		Intrinsics.checkNotNullParameter(holder, "holder");

		Object item = getItem(position);
		// The instanceof test also rejects a null item, in which case the row is left as it was.
		if (item instanceof RecommendedProduct) {
			RecommendedProduct product = (RecommendedProduct)item;

			Intrinsics.checkNotNullParameter(product, "additionalProduct");
			ItemProductSimilarAdditionalBinding binding = holder.binding;
			{
				ConstraintLayout container = binding.container;
				Intrinsics.checkNotNullExpressionValue(container, "container");
				// A new lambda holding this holder and product replaces the listener on each bind,
				// so a recycled row's lambda holds the product it now shows.
				AppExtensionsKt.setDebouncedClickListener(container, new AdditionalProductsBindLambda(holder, product));

				TextView oldPriceView = binding.textViewProductSimilarOldPrice;
				oldPriceView.setText(product.getOldPriceFormated());
				// OR-ing in 16, Paint's strike-through flag, crosses out the old price while
				// keeping the other paint flags.
				oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 16);

				TextView priceView = binding.textViewProductSimilarPrice;
				Intrinsics.checkNotNullExpressionValue(priceView, "textViewProductSimilarPrice");
				priceView.setText(product.getPriceFormated());

				TextView titleView = binding.textViewProductSimilarTitle;
				Intrinsics.checkNotNullExpressionValue(titleView, "textViewProductSimilarTitle");
				titleView.setText(product.getName());

				ShapeableImageView i = binding.imageViewProductSimilarImage;
				Intrinsics.checkNotNullExpressionValue(i, "imageViewProductSimilarImage");


				AppExtensionsKt.setCornerRadii(i, 12, 12);
			}

			int heightDp;
			// Image height in dp by enum position: ordinal 0 gives 120, 1 gives 90, 2 gives 160,
			// and any further constant throws NoWhenBranchMatchedException. Example: ordinal 1
			// asks dpToPx for 90 dp while the width below stays 120 dp.
			switch (this.formatPicture.ordinal()) {
				case 2:
					heightDp = 160;
					break;
				case 1:
					heightDp = 90;
					break;
				case 0:
					heightDp = 120;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}

			ImageView imageView;

			imageView = binding.imageViewProductSimilarImage;

			Intrinsics.checkNotNullExpressionValue(imageView, "imageViewProductSimilarImage");
			android.view.ViewGroup.LayoutParams layoutParams;

			// Height and width are written into the image's existing LayoutParams in place rather
			// than into a new instance.
			layoutParams = imageView.getLayoutParams();
			imageView = binding.imageViewProductSimilarImage;

			Intrinsics.checkNotNullExpressionValue(imageView, "imageViewProductSimilarImage");
			Context context = imageView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "imageViewProductSimilarImage.context");
			layoutParams.height = DimensUtils.dpToPx(heightDp, context);

			imageView = binding.imageViewProductSimilarImage;
			Intrinsics.checkNotNullExpressionValue(imageView, "imageViewProductSimilarImage");
			layoutParams = imageView.getLayoutParams();

			imageView = binding.imageViewProductSimilarImage;
			Intrinsics.checkNotNullExpressionValue(imageView, "imageViewProductSimilarImage");
			context = imageView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "imageViewProductSimilarImage.context");
			// The width does not depend on formatPicture: every format uses 120 dp, so only the
			// height changes the image's proportions.
			layoutParams.width = DimensUtils.dpToPx(120, context);

			RequestBuilder<Drawable> request;
			// A non-empty thumbnail URL is handed to Glide; an empty one loads the fallback
			// drawable directly.
			if (product.getThumbnailUrl().length() > 0) {
				// Scale type by enum position: 1 crops to fill, 0 fits inside and falls through to
				// the empty default, and any other value leaves the scale type unchanged.
				switch (this.viewPreviewTemplate.ordinal()) {
					case 1:
						ImageView previewView = binding.imageViewProductSimilarImage;
						Intrinsics.checkNotNullExpressionValue(previewView, "imageViewProductSimilarImage");
						previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
						break;
					case 0:
						previewView = binding.imageViewProductSimilarImage;
						Intrinsics.checkNotNullExpressionValue(previewView, "imageViewProductSimilarImage");
						previewView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					default:
				}

				// If loading fails, Glide shows the fallback drawable; DiskCacheStrategy.ALL keeps
				// both the original and the transformed result in the disk cache.
				request = Glide.with(binding.imageViewProductSimilarImage).load(product.getThumbnailUrl())
						.error(R.drawable.bg_no_img_recommended_product_vertical).diskCacheStrategy(DiskCacheStrategy.ALL);
			} else {
				// Here centerCrop is a Glide transformation applied to the drawable, not a change
				// to the view's scale type.
				request = Glide.with(binding.imageViewProductSimilarImage).load(R.drawable.bg_no_img_recommended_product_vertical).centerCrop();
			}
			// into() on this view replaces any request still running for it, so a recycled row
			// does not receive an earlier product's image.
			request.into(binding.imageViewProductSimilarImage);

			return;
		}
	}

	public final class RecommendedProductViewHolder extends RecyclerView.ViewHolder {
		public final ItemProductSimilarAdditionalBinding binding;
		/**
		 * Reference to the enclosing adapter instance.
		 */
		public final RecommendedProductAdapter adapter = RecommendedProductAdapter.this;

		public RecommendedProductViewHolder(ItemProductSimilarAdditionalBinding binding) {
			super(binding.rootView);
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}
	}
}
