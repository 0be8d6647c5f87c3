/*
 * Works like the zbd-based call but invokes zbc on the zbs service, passing a zbj callback and the
 * client's zba() value. A failed call returns its Status unchanged as the result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

import n.g.a.c.b.i.a;
import n.g.a.c.b.i.e;
import n.g.a.c.b.i.j;

public final class zbk extends zbl {
    public zbk(e client) {
        super(client);
    }

    @Override
    public final j createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(a.b client) {
        zbe signInClient = (zbe) client;
        ((zbs) signInClient.getService()).zbc(new zbj(this), signInClient.zba());
    }
}
