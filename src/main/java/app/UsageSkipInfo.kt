/*
 * Serializable data class for usage, skipCount and skippedAt; only skippedAt lacks a default.
 */
package app

import java.io.Serializable

data class UsageSkipInfo (

    var usage: Long = 0,
    var skipCount: Int = 0,
    var skippedAt: String

) : Serializable
