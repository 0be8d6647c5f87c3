package app.profile;

import com.dev.pimmer.models.UserRequest;
import com.dev.pimmer.ui.profileSettings.ProfileSettingsViewModel$$special$$inlined$switchMap$3$lambda$1;

import app.api.cart.AppExtensionsKt;

public final class DeleteAccountTransformer<I, O> implements m.c.a.c.a {
    public final ProfileSettingsViewModel viewModel;

    public DeleteAccountTransformer(ProfileSettingsViewModel profileSettingsViewModel) {
        this.viewModel = profileSettingsViewModel;
    }

    @Override
    public final Object a(Object obj) {
        // Casting null succeeds, so the null set by DeleteAccountConfirmListener gets here. The
        // request is not handed to the block.
        UserRequest request = (UserRequest) obj;
        ProfileSettingsViewModel$$special$$inlined$switchMap$3$lambda$1 fun = new ProfileSettingsViewModel$$special$$inlined$switchMap$3$lambda$1(null, this);
        int i = 3;
        return AppExtensionsKt.liveData(null, 0L, fun, i);
    }
}
