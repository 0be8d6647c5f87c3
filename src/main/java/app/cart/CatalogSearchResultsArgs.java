/*
 * Holds the typed navigation arguments of the search results screen. They are read out of a Bundle
 * by fromBundle, which enforces which keys are required and fills defaults for the rest. The class
 * compares by value, so two instances with equal fields are equal and share a hash code.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogSearchResultsArgs implements NavArgs {
  public final String query;

  public final String storeId;

  public final boolean isDefault;

  public final boolean isSales;

  /**
   * Only query is null-checked; storeId may be null, and equals and hashCode allow for that.
   */
  public CatalogSearchResultsArgs(String query, String storeId, boolean isDefault, boolean isSales) {
    Intrinsics.checkNotNullParameter(query, "query");
    this.query = query;
    this.storeId = storeId;
    this.isDefault = isDefault;
    this.isSales = isSales;
  }

  public static final CatalogSearchResultsArgs fromBundle(Bundle bundle) {
    String query;
    String storeId;
    boolean isDefault;
    boolean isSales;
    // Setting this class's class loader first lets the bundle unparcel its contents with the app's
    // classes.
    bundle.setClassLoader(CatalogSearchResultsArgs.class.getClassLoader());
    // query must be present and non-null; either failure throws IllegalArgumentException before
    // any other key is read.
    if (bundle.containsKey("query")) {
      query = bundle.getString("query");
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
    }
    // storeId must be present as a key, but unlike query a stored null is accepted.
    if (bundle.containsKey("storeId")) {
      storeId = bundle.getString("storeId");
    } else {
      throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
    }
    // Missing flags fall back to defaults: a bundle holding only query and storeId yields
    // isDefault=true and isSales=false.
    if (bundle.containsKey("isDefault")) {
      isDefault = bundle.getBoolean("isDefault");
    } else {
      isDefault = true;
    }
    if (bundle.containsKey("isSales")) {
      isSales = bundle.getBoolean("isSales");
    } else {
      isSales = false;
    }
    return new CatalogSearchResultsArgs(query, storeId, isDefault, isSales);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CatalogSearchResultsArgs)) {
      return false;
    }
    CatalogSearchResultsArgs that = (CatalogSearchResultsArgs) other;
    if (!Intrinsics.areEqual(this.query, that.query)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.storeId, that.storeId)) {
      return false;
    }
    if (this.isDefault != that.isDefault) {
      return false;
    }
    if (this.isSales != that.isSales) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded with multiplier 31; for example, a null hash (0) for query and storeId
    // with isDefault=true and isSales=false gives 0, then 0, then (0+1)*31=31, then 31+0=31.
    int result = this.query != null ? this.query.hashCode() : 0;
    result = (result * 31 + (this.storeId != null ? this.storeId.hashCode() : 0)) * 31;
    result = (result + (this.isDefault ? 1 : 0)) * 31;
    return result + (this.isSales ? 1 : 0);
  }

  @Override
  public String toString() {
    return "CatalogSearchResultsFragmentArgs(query=" + this.query + ", storeId=" + this.storeId + ", isDefault=" + this.isDefault + ", isSales=" + this.isSales + ")";
  }
}
