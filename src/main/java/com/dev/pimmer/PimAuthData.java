/*
 * Holds a mutable pair of strings, an auth provider and an auth token. The constructor and both
 * setters reject null through Kotlin's Intrinsics checks, so these methods never let either field
 * become null. The getters return the stored references.
 */
package com.dev.pimmer;

import kotlin.jvm.internal.Intrinsics;

public final class PimAuthData {
    private String authProvider;
    private String authToken;

    public final String getAuthProvider() {
        return this.authProvider;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public PimAuthData(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "authProvider");
        Intrinsics.checkNotNullParameter(str2, "authToken");
        this.authProvider = str;
        this.authToken = str2;
    }

    public final void setAuthProvider(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.authProvider = str;
    }

    public final void setAuthToken(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.authToken = str;
    }
}
