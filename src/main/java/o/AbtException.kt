/*
 * Top-level read ignores its registrar argument and returns the default FirebaseApp.
 */
@file:JvmName("AbtException")

package o

import com.google.firebase.FirebaseApp

public fun read(registrar: AbtRegistrar): FirebaseApp = FirebaseApp.getInstance()
