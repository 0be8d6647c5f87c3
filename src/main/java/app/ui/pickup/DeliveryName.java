package app.ui.pickup;

import q.j.b.h;

/**
 * Holds the name shown in the pick-up banner. Equality and hash depend on name alone.
 */
public final class DeliveryName {
    public final String name;

    public DeliveryName(String name) {
        h.e(name, "name");
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeliveryName) && h.a(this.name, ((DeliveryName) obj).name);
    }

    public int hashCode() {
        String str = this.name;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return n.a.a.a.a.j(n.a.a.a.a.n("DeliveryName(name="), this.name, ")");
    }
}
