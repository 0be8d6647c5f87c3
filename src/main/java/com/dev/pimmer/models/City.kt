/*
 * Holds a city's area, id and name, plus two integer fields.
 */
package com.dev.pimmer.models

data class City(
    val area: String = "",
    val cityId: String = "",
    val cityName: String = "",
    val main: Int = 0,
    val realName: Int = 0
)
