package app.ui.cards;

import androidx.annotation.NonNull;

import com.dev.pimmer.models.PaymentCard;

import java.util.List;

import app.data.preferences.UserRepositoryImpl;

import m.o.a0;
import m.o.p0;

import n.g.b.y.n0;

import q.j.b.h;

import r.a.e2.k_2;

/**
 * Holds the saved card list and a channel of ShowError events.
 */
public final class UserCardsViewModel extends p0 {
    public final UserRepositoryImpl userRepository;
    public final a0<List<PaymentCard>> cards;
    public final k_2<ShowError> errorChannel;

    public UserCardsViewModel(@NonNull UserRepositoryImpl userRepository) {
        super();
        h.e(userRepository, "userRepository");
        this.userRepository = userRepository;
        // The channel is created and passed to n0.h0 before cards is set up.
        this.errorChannel = n0.a(0, null, null, 7);
        n0.h0(this.errorChannel);
        this.cards = new a0();
    }
}
