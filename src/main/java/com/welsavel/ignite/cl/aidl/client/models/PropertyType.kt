/*
 * Lists the property types, each holding a lowercase string tag.
 */
package com.welsavel.ignite.cl.aidl.client.models

enum class PropertyType(val type: String) {
    DTID("onedtid"),
    UNKNOWN("unknown")
}
