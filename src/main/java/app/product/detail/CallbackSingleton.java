package app.product.detail;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Exactly one shared instance exists. The class has no fields, so nothing varies per use.
 */
public final class CallbackSingleton implements TabLayoutMediator.TabConfigurationStrategy {
    public static final CallbackSingleton instance = new CallbackSingleton();

    /**
     * The tab dots carry no text or icon, so nothing is configured.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
