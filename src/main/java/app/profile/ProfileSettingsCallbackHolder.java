package app.profile;

import com.dev.pimmer.ui.profileSettings.ProfileSettingsFragment$initializeView$$inlined$apply$lambda$8;

/**
 * Both fields are final and set only here, so a holder always keeps the pair it was built with.
 */
public final class ProfileSettingsCallbackHolder<S> {
    public final ProfileSettingsFragment$initializeView$$inlined$apply$lambda$8 callback;
    public final n.g.a.d.j.o_2 picker;

    public ProfileSettingsCallbackHolder(ProfileSettingsFragment$initializeView$$inlined$apply$lambda$8 callback, n.g.a.d.j.o_2 picker) {
        this.callback = callback;
        this.picker = picker;
    }
}
