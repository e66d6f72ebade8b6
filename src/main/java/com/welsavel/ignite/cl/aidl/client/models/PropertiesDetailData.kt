/*
 * Wraps a single PropertyDetails in one field, with nothing else.
 */
package com.welsavel.ignite.cl.aidl.client.models

data class PropertiesDetailData(
    val propertyDetails: PropertyDetails
)
