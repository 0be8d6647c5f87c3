/*
 * Routes incoming binder transactions for the sign-in callbacks interface to the abstract
 * callbacks from zbr. Arguments are read from the data parcel in the order the sender wrote them:
 * code 101 carries an account then a status, and codes 102 and 103 carry a status each.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import n.g.a.c.e.b.u_2;
import n.g.a.c.e.b.v;

public abstract class zbq extends u_2 implements zbr {
    public zbq() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean zba(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 101:
                zbd(v.a(data, GoogleSignInAccount.CREATOR), v.a(data, Status.CREATOR));
                break;
            case 102:
                zbc(v.a(data, Status.CREATOR));
                break;
            case 103:
                zbb(v.a(data, Status.CREATOR));
                break;
            // Unrecognised codes return false and leave the reply untouched.
            default:
                return false;
        }
        // Only handled codes reach this point, so the reply is marked exception-free after the
        // callback returns.
        reply.writeNoException();
        return true;
    }
}
