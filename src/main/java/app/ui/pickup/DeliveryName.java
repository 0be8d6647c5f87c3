/*
 * Wraps one non-null delivery name as a value object: two instances are equal when their names are
 * equal, and the hash code is the name's hash, so it can serve as a map key or set member.
 */
package app.ui.pickup;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryName {
    public final String name;

    public DeliveryName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeliveryName) && Intrinsics.areEqual(this.name, ((DeliveryName) obj).name);
    }

    public int hashCode() {
        String str = this.name;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "DeliveryName(name=" + this.name + ")";
    }
}
