/*
 * DiffUtil callback for Media items: two items count as the same entry when their getValue()
 * results are equal, and as unchanged when the objects are equal as a whole. Intrinsics.areEqual
 * accepts null values, while a null item fails the parameter checks.
 */
package app.product.adapters;

import com.dev.pimmer.models.Media;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDiffCallback extends DiffUtil.ItemCallback {
	@Override
	public boolean areContentsTheSame(Object oldObject, Object newObject) {
		Media oldItem = (Media) oldObject;
		Media newItem = (Media) newObject;
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem, newItem);
	}

	@Override
	public boolean areItemsTheSame(Object oldObject, Object newObject) {
		Media oldItem = (Media) oldObject;
		Media newItem = (Media) newObject;
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem.getValue(), newItem.getValue());
	}
}
