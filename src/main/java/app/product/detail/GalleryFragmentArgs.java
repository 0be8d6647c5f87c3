/*
 * Navigation arguments for the gallery screen: one url string read from a Bundle, with equality,
 * hashing and text form all based on that value.
 */
package app.product.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryFragmentArgs implements NavArgs {
    public final String url;

    public GalleryFragmentArgs(String url) {
        this.url = url;
    }

    public static final GalleryFragmentArgs fromBundle(Bundle bundle) {
        String str;
        bundle.setClassLoader(GalleryFragmentArgs.class.getClassLoader());
        // If the key is present, it must map to a non-null string, or construction fails with
        // IllegalArgumentException. If the key is absent, a fixed default string is used instead
        // of failing.
        if (bundle.containsKey("url")) {
            str = bundle.getString("url");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "\"\"";
        }
        return new GalleryFragmentArgs(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GalleryFragmentArgs) {
                return Intrinsics.areEqual(this.url, ((GalleryFragmentArgs) obj).url);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal urls give equal hashes, and a null url hashes to 0.
        String str = this.url;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GalleryFragmentArgs(url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
