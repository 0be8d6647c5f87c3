/*
 * Holds a cart repository and a shared-preferences data source, plus two fields typed for
 * DeliveryName events: mutableEvents, created in the constructor by n0.a(0, null, null, 7), and
 * events, created from mutableEvents by n0.h0. No method in this class acts on them.
 */
package app.ui.pickup;

import com.dev.pimmer.repository.SharedPreferencesDataSource;

import app.data.preferences.CartDataRepository;

import m.o.p0;

import n.g.b.y.n0;

import q.j.b.h;

import r.a.e2.k_2;

public final class PickUpViewModel extends p0 {
    public final CartDataRepository cartRepository;
    public final SharedPreferencesDataSource sharedPreferencesDataSource;
    public final k_2<DeliveryName> mutableEvents;
    public final r.a.f2.b<DeliveryName> events;

    public PickUpViewModel(CartDataRepository cartRepository, SharedPreferencesDataSource sharedPreferencesDataSource) {
        super();
        h.e(cartRepository, "cartRepository");
        h.e(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.cartRepository = cartRepository;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        mutableEvents = n0.a(0, null, null, 7);
        events = n0.h0(mutableEvents);
    }
}
