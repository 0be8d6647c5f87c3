/*
 * An immutable value that holds one order id. Two instances are equal, and hash alike, exactly
 * when their ids match.
 */
package app.ui.history.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class OpenOrder
{
    public final String orderId;
    
    public OpenOrder(final String orderId) {
        this.orderId = orderId;
    }
    
    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; otherwise the other object must be an OpenOrder whose id
        // matches, and two null ids count as equal.
        if (this != o) {
            if (!(o instanceof OpenOrder)) {
                return false;
            }
            final OpenOrder openOrder = (OpenOrder)o;
            if (!Intrinsics.areEqual(this.orderId, openOrder.orderId)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final String orderId = this.orderId;
        int hashCode;
        // A null id hashes to 0, which keeps hashCode consistent with equals treating two null ids
        // as equal.
        if (orderId != null) {
            hashCode = orderId.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OpenOrder(orderId=");
        sb.append(this.orderId);
        sb.append(")");
        return sb.toString();
    }
}
