/*
 * Loader callbacks for SignInHubActivity. The loader is a zbc built from the activity and e.a().
 * When it finishes, the activity's result code and intent are read through its static accessors,
 * set as its result, and the activity closes.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;
import android.os.Bundle;

import m.p.a.a;
import m.p.b.d;

import n.g.a.c.b.i.e;

public final class zbw implements a.a_2 {
    public final SignInHubActivity zba;

    /**
     * The zbv argument is accepted but never stored.
     */
    public zbw(SignInHubActivity signInHubActivity, zbv signInHubHost) {
        this.zba = signInHubActivity;
    }

    @Override
    public final d<Void> onCreateLoader(int i, Bundle bundle) {
        return new zbc(this.zba, e.a());
    }

    @Override
    public final void onLoadFinished(d loader, Object data) {
        SignInHubActivity signInHubActivity = this.zba;
        int resultCode = SignInHubActivity.zba(signInHubActivity);
        Intent resultData = SignInHubActivity.zbb(this.zba);
        signInHubActivity.setResult(resultCode, resultData);
        this.zba.finish();
    }

    @Override
    public final void onLoaderReset(d loader) {
    }
}
