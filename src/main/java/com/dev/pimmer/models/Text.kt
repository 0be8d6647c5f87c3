package com.dev.pimmer.models

 /**
  * Both fields have defaults, so Text() can be built with no arguments.
  */
 data class Text(
    val description: String = "",
    val pageUrl: String = ""
)
