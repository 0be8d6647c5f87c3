/*
 * An immutable value with a string id and name, plus a nullable type.
 */
package com.dev.pimmer.models

data class MainPageSection(
    val id:String,
    val name:String,
    val type:String?)
