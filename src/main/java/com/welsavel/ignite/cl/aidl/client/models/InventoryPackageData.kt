/*
 * Names one package, with a version code that may be null.
 */
package com.welsavel.ignite.cl.aidl.client.models

data class InventoryPackageData(
    val packageName: String,
    val versionCode: Int?
)
