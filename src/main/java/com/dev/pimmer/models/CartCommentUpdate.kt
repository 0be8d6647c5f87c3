/*
 * Carries a single required comment string for a cart update.
 */
package com.dev.pimmer.models

data class CartCommentUpdate(
    val comment: String
)
