/*
 * Defines one top-level log tag, built once through LogTags.create.
 */
@file:JvmName("BatteryTracker")

package app

val currentTag: String = LogTags.create("BatteryChrgTracker")
