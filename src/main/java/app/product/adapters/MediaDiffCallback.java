package app.product.adapters;

import com.dev.pimmer.models.Media;

import m.r.a.b0;

import q.j.b.h;

/**
 * A Media is the same item when getValue() matches. Its contents are compared as whole objects.
 */
public final class MediaDiffCallback extends b0 {
	@Override
	public boolean areContentsTheSame(Object oldObject, Object newObject) {
		Media oldItem = (Media) oldObject;
		Media newItem = (Media) newObject;
		h.e(oldItem, "oldItem");
		h.e(newItem, "newItem");
		return h.a(oldItem, newItem);
	}

	@Override
	public boolean areItemsTheSame(Object oldObject, Object newObject) {
		Media oldItem = (Media) oldObject;
		Media newItem = (Media) newObject;
		h.e(oldItem, "oldItem");
		h.e(newItem, "newItem");
		// Entries count as one item when their getValue() results match under h.a, even if other
		// fields differ.
		return h.a(oldItem.getValue(), newItem.getValue());
	}
}
