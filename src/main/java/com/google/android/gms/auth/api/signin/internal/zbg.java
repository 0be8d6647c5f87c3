/*
 * A sign-in call object that holds a Context and sign-in options. When executed, it calls zbe on
 * the zbs service of the connected zbe client, passing a zbf callback that wraps this call and the
 * stored options.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

import n.g.a.c.b.i.a;
import n.g.a.c.b.i.e;
import n.g.a.c.b.i.j;

public final class zbg extends zbl {
    public final Context zba;
    public final GoogleSignInOptions zbb;

    public zbg(e client, Context context, GoogleSignInOptions options) {
        super(client);
        zba = context;
        zbb = options;
    }

    @Override
    public final j createFailedResult(Status status) {
        // A failure yields a GoogleSignInResult with no account, carrying only the status.
        return new GoogleSignInResult(null, status);
    }

    @Override
    public final void doExecute(a.b client) {
        ((zbs) ((zbe) client).getService()).zbe(new zbf(this), zbb);
    }
}
