package com.welsavel.ignite.cl.aidl.client.models

/**
 * An object containing package data about a list of applications.
 * @param packages list inventory package data.
 */
data class ApplicationPackageListData(
    val packages: List<InventoryPackageData>
)
