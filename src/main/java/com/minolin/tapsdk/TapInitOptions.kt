/*
 * Holds an optional attribute map and a nullable flag that defaults to false.
 */
package com.minolin.tapsdk

data class TapInitOptions(
    val userAttributes: HashMap<String, Any?>? = null,
    val clearPreviousAttributes: Boolean? = false
)
