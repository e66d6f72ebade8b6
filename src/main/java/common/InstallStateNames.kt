package common

import o.InstallState

/*
 * One package's install status as the not-installed tile reads it from o.InstallRedirectController's
 * map: the entry's name is the package, its remainingTime the progress, its count the version passed
 * with the package's first entry.
 */

fun InstallState.getState(): Int = status

fun InstallState.getProgress(): Double = remainingTime

fun InstallState.getResult(): Int = count

fun InstallState.getAppKey(): String = name

/* The featured tile reads the same entry as its code (the state) and progress. */

val InstallState.code: Int
    get() = status

@get:JvmName("progressOf")
val InstallState.progress: Double
    get() = remainingTime
