/*
 * Wraps a mutable list of Level in one Serializable value.
 */
package o

import java.io.Serializable

data class Levels(val levels: ArrayList<Level> = arrayListOf()) : Serializable
