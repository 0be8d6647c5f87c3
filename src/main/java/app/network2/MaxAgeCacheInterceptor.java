package app.network2;

import s.b1;
import s.c1;
import s.j1.h.h;
import s.l0;

public final class MaxAgeCacheInterceptor implements l0 {
    @Override // s.l0
    public c1 a(h chain) {
        q.j.b.h.e(chain, "chain");
        c1 response = chain.b(chain.f);

        b1 newBuilder = new b1(response);
        // Every response leaves here marked public with max-age=60, so cached copies count as
        // fresh for 60 seconds.
        newBuilder.d("Cache-Control", "public, max-age=60");
        q.j.b.h.e("Pragma", "name");
        newBuilder.f.e("Pragma");
        return newBuilder.a();
    }
}
