package app.profile;

import com.dev.pimmer.models.UserRequest;
import com.dev.pimmer.ui.profileSettings.ProfileSettingsViewModel$$special$$inlined$switchMap$1$lambda$1;

import app.api.cart.AppExtensionsKt;

/**
 * Maps each update request to a new LiveData. Through switchMap, a newer request replaces the one
 * still being observed.
 */
public final class UserRequestTransformer<I, O> implements m.c.a.c.a {
    public final ProfileSettingsViewModel viewModel;

    public UserRequestTransformer(ProfileSettingsViewModel profileSettingsViewModel) {
        this.viewModel = profileSettingsViewModel;
    }

    @Override
    public final Object a(Object obj) {
        UserRequest request = (UserRequest) obj;
        // The request is handed to the block, so each emission carries its own fields into the
        // update.
        ProfileSettingsViewModel$$special$$inlined$switchMap$1$lambda$1 fun = new ProfileSettingsViewModel$$special$$inlined$switchMap$1$lambda$1(request, null, this);
        int i = 3;
        return AppExtensionsKt.liveData(null, 0L, fun, i);
    }
}
