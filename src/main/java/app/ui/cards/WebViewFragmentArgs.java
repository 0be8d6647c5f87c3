/*
 * Typed holder for the five navigation arguments of the web view screen, built from a Bundle by
 * fromBundle. Four values are required and non-null; failCallbackUrl must be present as a key but
 * may hold null, which CardWebViewClient treats as no fail page to watch. equals, hashCode and
 * toString cover all five fields, so two instances with equal values compare equal and hash alike.
 */
package app.ui.cards;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input params from previous screen
 */
public final class WebViewFragmentArgs implements androidx.navigation.NavArgs {
    public final String url;
    public final String callbackUrl;
    public final String failCallbackUrl;
    public final String resultType;
    public final String pageTitle;

    // region Constructor
    public WebViewFragmentArgs(@NonNull String url, @NonNull String callbackUrl,
                               String failCallbackUrl, @NonNull String resultType,
                               @NonNull String pageTitle) {
        // Only failCallbackUrl skips the null check, matching its nullable role; a null in any
        // other argument fails here.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callbackUrl, "callbackUrl");
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
        this.url = url;
        this.callbackUrl = callbackUrl;
        this.failCallbackUrl = failCallbackUrl;
        this.resultType = resultType;
        this.pageTitle = pageTitle;
    }
    // endregion

    // region Overridden methods
    @NonNull
    public static final WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the loader used to unmarshal the bundle's contents before any value is read.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        // Keys are checked in a fixed order, url, callback_url, fail_callback_url, result_type,
        // page_title, and the first failure throws IllegalArgumentException; for example, a bundle
        // with url and callback_url but neither fail_callback_url nor result_type reports
        // fail_callback_url.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        } else {
            String url = bundle.getString("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("callback_url")) {
                throw new IllegalArgumentException("Required argument \"callback_url\" is missing and does not have an android:defaultValue");
            } else {
                String value = bundle.getString("callback_url");
                String callbackUrl;
                if (value != null) {
                    callbackUrl = value;
                    // Only presence is required for this key; the value read next may be null and
                    // is kept as it is.
                    if (!bundle.containsKey("fail_callback_url")) {
                        throw new IllegalArgumentException("Required argument \"fail_callback_url\" is missing and does not have an android:defaultValue");
                    }
                    // getString returns null both for a stored null and for a non-string value
                    // under this key.
                    String failCallbackUrl = bundle.getString("fail_callback_url");

                    if (!bundle.containsKey("result_type")) {
                        throw new IllegalArgumentException("Required argument \"result_type\" is missing and does not have an android:defaultValue");
                    } else {
                        // value is reused for each later key; the snake_case bundle keys map to
                        // the camelCase fields.
                        value = bundle.getString("result_type");
                        if (value != null) {
                            String resultType = value;
                            if (!bundle.containsKey("page_title")) {
                                throw new IllegalArgumentException("Required argument \"page_title\" is missing and does not have an android:defaultValue");
                            } else {
                                value = bundle.getString("page_title");
                                String pageTitle;
                                if (value != null) {
                                    pageTitle = value;
                                    // Reached only when all five keys exist and the four required
                                    // values are non-null.
                                    WebViewFragmentArgs args = new WebViewFragmentArgs(url, callbackUrl, failCallbackUrl, resultType, pageTitle);
                                    return args;
                                } else {
                                    throw new IllegalArgumentException("Argument \"page_title\" is marked as non-null but was passed a null value.");
                                }
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"result_type\" is marked as non-null but was passed a null value.");
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
                }
            }
        }
    }

    /**
     * Folds the five field hashes with multiplier 31, null counting as 0: with hashes a to e the
     * result is (((a*31+b)*31+c)*31+d)*31+e in wrapping int arithmetic, so a null failCallbackUrl
     * drops the c*961 term.
     */
    public int hashCode() {
        String value = this.url;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.callbackUrl;
        int partial = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.failCallbackUrl;
        hash = (partial + (value != null ? value.hashCode() : 0)) * 31;
        value = this.resultType;
        partial = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.pageTitle;
        return partial + (value != null ? value.hashCode() : 0);
    }

    /**
     * Compares the fields in declaration order with null-safe equality, stopping at the first
     * mismatch; this agrees with hashCode because both use all five fields.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WebViewFragmentArgs)) {
            return false;
        } else {
            WebViewFragmentArgs otherArgs = (WebViewFragmentArgs) other;
            return Intrinsics.areEqual(this.url, otherArgs.url)
                    && Intrinsics.areEqual(this.callbackUrl, otherArgs.callbackUrl)
                    && Intrinsics.areEqual(this.failCallbackUrl, otherArgs.failCallbackUrl)
                    && Intrinsics.areEqual(this.resultType, otherArgs.resultType)
                    && Intrinsics.areEqual(this.pageTitle, otherArgs.pageTitle);
        }
    }

    /**
     * Prints every field, a null failCallbackUrl as the text null, e.g.
     * WebViewFragmentArgs(url=..., failCallbackUrl=null, ...).
     */
    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WebViewFragmentArgs(url=");
        builder.append(this.url);
        builder.append(", callbackUrl=");
        builder.append(this.callbackUrl);
        builder.append(", failCallbackUrl=");
        builder.append(this.failCallbackUrl);
        builder.append(", resultType=");
        builder.append(this.resultType);
        builder.append(", pageTitle=");
        builder.append(this.pageTitle);
        builder.append(")");
        return builder.toString();
    }
    // endregion
}
