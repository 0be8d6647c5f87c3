/*
 * DiffUtil callback for MediaWrapper items: two items count as the same entry when their getId()
 * results are equal, and need no rebind when the whole objects are equal. Intrinsics.areEqual
 * compares null ids without throwing, while a null item or a non-MediaWrapper argument throws.
 */
package app.product.adapters;

import com.dev.pimmer.models.MediaWrapper;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MediaWrapperDiffCallback extends DiffUtil.ItemCallback {
	@Override
	public boolean areContentsTheSame(Object oldObject, Object newObject) {
		MediaWrapper oldItem = (MediaWrapper) oldObject;
		MediaWrapper newItem = (MediaWrapper) newObject;
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem, newItem);
	}

	@Override
	public boolean areItemsTheSame(Object oldObject, Object newObject) {
		MediaWrapper oldItem = (MediaWrapper) oldObject;
		MediaWrapper newItem = (MediaWrapper) newObject;
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}
}
