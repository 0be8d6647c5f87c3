/*
 * Reads and holds a dialog's two required navigation arguments, a Promo and a storeId string, and
 * compares them as a pair. fromBundle checks promo before storeId, so a bundle missing both
 * reports only promo. A missing or null argument throws IllegalArgumentException. If Promo is
 * neither Parcelable nor Serializable, UnsupportedOperationException is thrown instead.
 */
package app.ui.promo;

import android.os.Bundle;
import android.os.Parcelable;

import com.dev.pimmer.models.Promo;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PromoStoreDialogArgs implements NavArgs {
    public final Promo promo;
    public final String storeId;

    public PromoStoreDialogArgs(Promo promo, String storeId) {
        Intrinsics.checkNotNullParameter(promo, "promo");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        this.promo = promo;
        this.storeId = storeId;
    }

    public static final PromoStoreDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PromoStoreDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("promo")) {
            throw new IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Promo.class) || Serializable.class.isAssignableFrom(Promo.class)) {
            // bundle.get returns the stored value untyped; if the key holds something other than a
            // Promo, this cast throws ClassCastException.
            Promo promo = (Promo) bundle.get("promo");
            if (promo == null) {
                throw new IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("storeId")) {
                throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("storeId") != null) {
                return new PromoStoreDialogArgs(promo, bundle.getString("storeId"));
            } else {
                throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(new StringBuilder().append(Promo.class.getName()).append(
                    " must implement Parcelable or Serializable or must be an Enum.").toString());
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoStoreDialogArgs)) {
            return false;
        }
        PromoStoreDialogArgs promoStoreDialogArgs = (PromoStoreDialogArgs) obj;
        return Intrinsics.areEqual(this.promo, promoStoreDialogArgs.promo) && Intrinsics.areEqual(this.storeId, promoStoreDialogArgs.storeId);
    }

    public int hashCode() {
        Promo promo = this.promo;
        int i = 0;
        // Combines the two hashes as promoHash * 31 + storeIdHash; for example, hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        int hashCode = (promo != null ? promo.hashCode() : 0) * 31;
        String str = this.storeId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PromoStoreDialogArgs(promo=");
        sb.append(this.promo);
        sb.append(", storeId=");
        return sb.append(this.storeId).append(")").toString();
    }
}
