package model

import java.io.Serializable

/**
 * Maps the onelink key; stays null unless a value is given.
 */
public data class AppsflyerConfig(@field:FieldName(value = "onelink") @JvmField val onelink: kotlin.String? = null) : Serializable
