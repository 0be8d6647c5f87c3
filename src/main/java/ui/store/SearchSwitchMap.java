package ui.store;

import com.dev.pimmer.core.extensions.AppExtensionsKt;

public final class SearchSwitchMap<I, O> implements m.c.a.c.a {
     public final MainViewModel viewModel;

     public SearchSwitchMap(final MainViewModel viewModel) {
         this.viewModel = viewModel;
     }

     @Override
     public Object a(final Object o) {
         // A non-String input throws ClassCastException here. Each query gets its own new liveData
         // block.
         final String s = (String) o;
         return AppExtensionsKt.liveData(null, 0L, new MainViewModel$$special$$inlined$switchMap$2$lambda$1(s, null, this), 3);
     }
 }
