/*
 * A call object that, when executed, calls zbd on the zbs service of the connected zbe client,
 * passing a zbh callback and the client's zba() value. On failure, the Status itself serves as the
 * result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

import n.g.a.c.b.i.a;
import n.g.a.c.b.i.e;
import n.g.a.c.b.i.j;

public final class zbi extends zbl {
    public zbi(e client) {
        super(client);
    }

    @Override
    public final j createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(a.b client) {
        zbe signInClient = (zbe) client;
        ((zbs) signInClient.getService()).zbd(new zbh(this), signInClient.zba());
    }
}
