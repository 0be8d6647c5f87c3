package ui.store;

import com.dev.pimmer.core.extensions.AppExtensionsKt;

/**
 * Each call ignores its input and builds a new liveData block bound to this view model.
 */
public final class LastViewSwitchMap<I, O> implements m.c.a.c.a {
     public final MainViewModel viewModel;

     public LastViewSwitchMap(final MainViewModel viewModel) {
         this.viewModel = viewModel;
     }

     @Override
     public Object a(final Object o) {
         return AppExtensionsKt.liveData(null, 0L, new MainViewModel$$special$$inlined$switchMap$1$lambda$1(null, this), 3);
     }
 }
