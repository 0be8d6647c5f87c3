/*
 * Runs one of three actions picked by a branch number fixed at construction: handing the payload
 * as a Runnable to the receiver's b, calling y on the payload with the receiver, or resuming the
 * receiver through n0 with the payload exception.
 */
package unnamed;

import n.g.b.y.n0;

public final class DelayedTask implements Runnable {

    public final Object receiver;

    public final Object payload;

    public final int branch;

    @Override
    public final void run() {
        switch (this.branch) {
            case 0:
                ((m.o.g) this.receiver).b((Runnable) this.payload);
                return;
            case 1:
                ((r.a.j) (r.a.i) this.payload).y((r.a.d2.a) this.receiver, q.e.a);
                return;
            case 2:
                n0.P((q.h.c) this.receiver).resumeWith(n0.A((Exception) this.payload));
                return;
            default:
                // Any branch other than 0, 1 or 2 throws a NullPointerException here, only when
                // run() is called.
                throw null;
        }
    }

    public DelayedTask(int i, Object obj, Object obj2) {
        this.branch = i;
        this.receiver = obj;
        this.payload = obj2;
    }
}
