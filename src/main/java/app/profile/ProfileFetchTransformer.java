package app.profile;

import com.dev.pimmer.ui.profileSettings.ProfileSettingsViewModel$$special$$inlined$switchMap$2$lambda$1;

import app.api.cart.AppExtensionsKt;

public final class ProfileFetchTransformer<I, O> implements m.c.a.c.a {
    public final ProfileSettingsViewModel viewModel;

    public ProfileFetchTransformer(ProfileSettingsViewModel profileSettingsViewModel) {
        this.viewModel = profileSettingsViewModel;
    }

    @Override
    public final Object a(Object obj) {
        // The trigger value is not passed on, so every fetchTrigger emission starts the same fetch
        // afresh.
        ProfileSettingsViewModel$$special$$inlined$switchMap$2$lambda$1 view = new ProfileSettingsViewModel$$special$$inlined$switchMap$2$lambda$1(null, this);
        int i = 3;
        return AppExtensionsKt.liveData(null, 0L, view, i);
    }
}
