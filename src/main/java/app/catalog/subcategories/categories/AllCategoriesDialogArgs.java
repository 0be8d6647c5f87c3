/*
 * Holds the single listJSON argument of the all-categories dialog and rebuilds it from a Bundle.
 * The key must be present and its value non-null, both in fromBundle and in the constructor.
 * Equality and hash code depend on that one string alone.
 */
package app.catalog.subcategories.categories;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AllCategoriesDialogArgs implements NavArgs {

    public final String listJSON;

    public AllCategoriesDialogArgs(String listJSON) {
        Intrinsics.checkNotNullParameter(listJSON, "listJSON");
        this.listJSON = listJSON;
    }

    public static final AllCategoriesDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(AllCategoriesDialogArgs.class.getClassLoader());
        // A missing key and a key holding null fail with different messages, so the two cases can
        // be told apart.
        if (bundle.containsKey("listJSON")) {
            String listJSON = bundle.getString("listJSON");
            if (listJSON != null) {
                return new AllCategoriesDialogArgs(listJSON);
            }
            throw new IllegalArgumentException("Argument \"listJSON\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"listJSON\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, instanceof matches only this exact class, and it also
        // rejects null.
        if (!(other instanceof AllCategoriesDialogArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listJSON, ((AllCategoriesDialogArgs) other).listJSON)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.listJSON;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AllCategoriesDialogArgs(listJSON=" + this.listJSON + ")";
    }
}
