/*
 * Pairs a required file URI string with an optional package name.
 */
package com.welsavel.ignite.cl.aidl.internal.models

internal data class InstallByFileInfo(
    val initialFileUri: String,
    val packageName: String?,
)
