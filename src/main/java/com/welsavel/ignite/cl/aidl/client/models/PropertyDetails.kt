/*
 * Holds one property's name, value and Long expiration; the expiration field is tagged with the
 * external key "refreshTime".
 */
package com.welsavel.ignite.cl.aidl.client.models

import app.annotation.ExternalName

data class PropertyDetails(

    @ExternalName("propertyName")
    val propertyName: String,
    @ExternalName("propertyValue")
    val propertyValue: String,
    @ExternalName("refreshTime")
    val expiration: Long
)
