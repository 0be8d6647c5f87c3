/*
 * An immutable record with an id, name, image and an untyped, nullable inner object.
 */
package com.dev.pimmer.models

data class MainPageMore(
    val id:Long,
    val name:String,
    val image:String,
    val innerObject:Any?)
