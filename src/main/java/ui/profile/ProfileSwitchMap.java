package ui.profile;

import com.dev.pimmer.app.core.extensions.AppExtensionsKt;
import com.dev.pimmer.ui.profile.ProfileViewModel$$special$$inlined$switchMap$2$lambda$1;

/**
 * Switch-map function for the logout trigger. The input value is ignored, and each call passes a
 * new lambda to liveData.
 */
public final class ProfileSwitchMap<I, O> implements m.c.a.c.a {
    public final ProfileViewModel viewModel;

    public ProfileSwitchMap(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public Object a(Object obj) {
        return AppExtensionsKt.liveData(null, 0L, new ProfileViewModel$$special$$inlined$switchMap$2$lambda$1(null, this), 3);
    }
}
