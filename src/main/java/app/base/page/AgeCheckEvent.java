/*
 * Event carrying an age that PageStateCollector turns into an age confirmation dialog. Two events
 * with the same age are equal.
 */
package app.base.page;

public final class AgeCheckEvent extends PageEvent {
    public final int age;

    public AgeCheckEvent(int age) {
        super(null);
        this.age = age;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AgeCheckEvent) {
                AgeCheckEvent ageCheckEvent = (AgeCheckEvent) obj;
                if (this.age == ageCheckEvent.age) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is the age itself, which matches equals comparing only age. For example, two
     * AgeCheckEvent(18) values are equal and both hash to 18.
     */
    public int hashCode() {
        return this.age;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PopUpAgeCheck(age=");
        builder.append(this.age);
        builder.append(")");
        return builder.toString();
    }
}
