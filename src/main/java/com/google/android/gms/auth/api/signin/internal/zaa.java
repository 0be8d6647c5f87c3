/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a Parcel. It reads tagged fields while
 * the parcel position is below the bound returned by q0.i0, then hands the collected values to the
 * constructor.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import m.u.q0;

public final class zaa implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int position = q0.i0(parcel);
        int versionCode = 0;
        int extensionType = 0;
        while (parcel.dataPosition() < position) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field: 1 is the version code, 2 the
            // extension type and 3 the bundle. Any other id is passed to q0.h0 together with the
            // header. A field that never appears keeps its default of 0 or null.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        q0.h0(parcel, header);
                    } else {
                        bundle = q0.r(parcel, header);
                    }
                } else {
                    extensionType = q0.b0(parcel, header);
                }
            } else {
                versionCode = q0.b0(parcel, header);
            }
        }
        q0.F(parcel, position);
        return new GoogleSignInOptionsExtensionParcelable(versionCode, extensionType, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array has the concrete element type, so callers can cast the result.
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
