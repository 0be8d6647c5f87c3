package app.product.detail;

import com.dev.pimmer.models.Attribute;

import java.util.Comparator;

import n.g.b.y.n0;

public final class AttributeSortComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// Orders by getSort(); both arguments must be Attribute or the cast fails.
		return n0.x(((Attribute)first).getSort(), ((Attribute)second).getSort());
	}
}
