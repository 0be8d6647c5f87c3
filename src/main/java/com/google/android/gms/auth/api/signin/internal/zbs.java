/*
 * Client-side proxy for the sign-in service binder. Each public method takes a parcel from zba(),
 * writes a callback binder and the sign-in options into it, and hands it to zbb with its own
 * transaction code: 103, 102 or 101.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import n.g.a.c.e.b.a;
import n.g.a.c.e.b.v;

public final class zbs extends a implements IInterface {
    public zbs(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void zbc(zbr signInCallbacks, GoogleSignInOptions googleSignInOptions) {
        Parcel data = zba();
        // The callback is written before the options, so the receiving side must read them in that
        // same order.
        v.c(data, signInCallbacks);
        v.b(data, googleSignInOptions);
        zbb(103, data);
    }

    public final void zbd(zbr signInCallbacks, GoogleSignInOptions googleSignInOptions) {
        Parcel data = zba();
        v.c(data, signInCallbacks);
        v.b(data, googleSignInOptions);
        zbb(102, data);
    }

    public final void zbe(zbr signInCallbacks, GoogleSignInOptions googleSignInOptions) {
        Parcel data = zba();
        v.c(data, signInCallbacks);
        v.b(data, googleSignInOptions);
        zbb(101, data);
    }
}
