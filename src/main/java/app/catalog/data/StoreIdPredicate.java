package app.catalog.data;

import com.dev.pimmer.models.GeneralInfo;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Matches entries whose store id equals the store id of the entry being saved.
 */
final public class StoreIdPredicate<T> implements Predicate 
{
    final public GeneralInfo store;
    public StoreIdPredicate(GeneralInfo $store) { this.store = $store; }
    /**
     * Objects.equals treats two null store ids as equal. Non-GeneralInfo input throws
     * ClassCastException.
     */
    @Override public boolean test(Object o) { GeneralInfo it = (GeneralInfo) o; return Objects.equals(it.getStoreId(), this.store.getStoreId()); }
}
