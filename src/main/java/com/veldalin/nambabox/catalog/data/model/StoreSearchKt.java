/*
 * Declares an empty final class with no members.
 */
package com.veldalin.nambabox.catalog.data.model;

public final class StoreSearchKt {
}
