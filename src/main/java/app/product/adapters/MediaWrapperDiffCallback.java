package app.product.adapters;

import com.dev.pimmer.models.MediaWrapper;

import m.r.a.b0;

import q.j.b.h;

/**
 * A MediaWrapper is the same item when getId() matches. Its contents are compared as whole
 * objects.
 */
public final class MediaWrapperDiffCallback extends b0 {
	@Override
	public boolean areContentsTheSame(Object oldObject, Object newObject) {
		MediaWrapper oldItem = (MediaWrapper) oldObject;
		MediaWrapper newItem = (MediaWrapper) newObject;
		h.e(oldItem, "oldItem");
		h.e(newItem, "newItem");
		return h.a(oldItem, newItem);
	}

	@Override
	public boolean areItemsTheSame(Object oldObject, Object newObject) {
		MediaWrapper oldItem = (MediaWrapper) oldObject;
		MediaWrapper newItem = (MediaWrapper) newObject;
		h.e(oldItem, "oldItem");
		h.e(newItem, "newItem");
		// Entries with matching getId() under h.a are treated as one item and updated in place,
		// not removed and re-added.
		return h.a(oldItem.getId(), newItem.getId());
	}
}
