/*
 * Common base for zbg, zbi and zbk. Its only constructor binds each subclass to
 * Auth.GOOGLE_SIGN_IN_API and the given client, and R is the result type.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.Auth;

import n.g.a.c.b.i.j;
import n.g.a.c.b.i.n.e;

public abstract class zbl<R extends j> extends e<R, zbe> {
    public zbl(n.g.a.c.b.i.e client) {
        super(Auth.GOOGLE_SIGN_IN_API, client);
    }
}
