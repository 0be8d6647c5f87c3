/*
 * Rebuilds a SignInConfiguration from a parcel of tagged fields. Each field header is read and its
 * id picks where the value goes: field 2 fills the name, field 5 the options, and any other id is
 * passed to q0.h0. A field that never appears leaves its value null.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import m.u.q0;

public final class zbu implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = q0.i0(parcel);
        String name = null;
        GoogleSignInOptions googleSignInOptions = null;
        // The loop stops at the position returned by q0.i0 for this object, not at the end of the
        // whole parcel.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char c = (char) readInt;
            if (c != 2) {
                if (c != 5) {
                    q0.h0(parcel, readInt);
                } else {
                    googleSignInOptions = q0.v(parcel, readInt, GoogleSignInOptions.CREATOR);
                }
            } else {
                name = q0.w(parcel, readInt);
            }
        }
        q0.F(parcel, end);
        return new SignInConfiguration(name, googleSignInOptions);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }
}
