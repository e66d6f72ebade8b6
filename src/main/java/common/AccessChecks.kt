/*
 * Treats an owner as lacking access whenever access() returns null.
 */
@file:JvmName("AccessChecks")

package common

public fun AccessOwner.hasNoAccess(): Boolean =
    access() == null
