/*
 * Search event that carries the chosen hint and store id for the results screen. It has value
 * equality, so two events with the same hint and store compare equal.
 */
package app.catalog.search.nav;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToResults extends SearchEvent {
    public final String hint;
    public final String storeId;

    public NavigateToResults(String hint, String storeId) {
        super(null);
        this.hint = hint;
        this.storeId = storeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigateToResults) {
                NavigateToResults navigateToResults = (NavigateToResults) other;
                // Intrinsics.areEqual treats null as equal to null.
                if (Intrinsics.areEqual(this.hint, navigateToResults.hint) && Intrinsics.areEqual(this.storeId, navigateToResults.storeId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hintHash;
        String hint = this.hint;
        int storeIdHash = 0;
        if (hint != null) {
            hintHash = hint.hashCode();
        } else {
            hintHash = 0;
        }
        // The result is the hint hash times 31 plus the store hash, with null counted as 0. For
        // example, hint null and storeId null give 0, which stays consistent with equals for two
        // such events.
        int result = hintHash * 31;
        String storeId = this.storeId;
        if (storeId != null) {
            storeIdHash = storeId.hashCode();
        }
        return result + storeIdHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigateToResults(hint=");
        sb.append(this.hint);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(")");
        return sb.toString();
    }
}
