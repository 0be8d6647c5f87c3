/*
 * Implements GoogleSignInApi by passing each call on to a static method of zbm, together with the
 * client and the value of client.b(). getSignInIntent and silentSignIn also pass sign-in options
 * obtained from zba. revokeAccess and signOut pass false as their last argument.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

import n.g.a.c.b.i.a;
import n.g.a.c.b.i.e;
import n.g.a.c.b.i.f;
import n.g.a.c.b.i.h;

public final class zbd implements GoogleSignInApi {
    private static GoogleSignInOptions zba(e client) {
        a.f<zbe> clientKey = Auth.zbb;
        Objects.requireNonNull(client);
        throw new UnsupportedOperationException();
    }
    @Override
    public final Intent getSignInIntent(e client) {
        return zbm.zbc(client.b(), zba(client));
    }
    @Override
    public final GoogleSignInResult getSignInResultFromIntent(Intent intent) {
        // No client is needed here; the result is read from the Intent alone.
        return zbm.zbd(intent);
    }
    @Override
    public final h<Status> revokeAccess(e client) {
        return zbm.zbf(client, client.b(), false);
    }
    @Override
    public final h<Status> signOut(e client) {
        return zbm.zbg(client, client.b(), false);
    }
    @Override
    public final f<GoogleSignInResult> silentSignIn(e client) {
        return zbm.zbe(client, client.b(), zba(client), false);
    }
}
