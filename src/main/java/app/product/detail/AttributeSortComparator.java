/*
 * Orders Attribute objects by ascending getSort() through compareValues, which puts a null sort
 * value first.
 */
package app.product.detail;

import com.dev.pimmer.models.Attribute;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AttributeSortComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Attribute)first).getSort(), ((Attribute)second).getSort());
	}
}
