/*
 * Base type of the events the profile view model sends on its channel.
 */
package app.profile;

public abstract class ProfileEvent {
    public ProfileEvent(kotlin.jvm.internal.DefaultConstructorMarker fVar) {
    }
}
