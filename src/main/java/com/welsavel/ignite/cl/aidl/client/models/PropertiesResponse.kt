/*
 * A Response carrying one PropertyDetails and its PropertyType; taskId defaults to empty and
 * metadata to null.
 */
package com.welsavel.ignite.cl.aidl.client.models

class PropertiesResponse(
    val propertyDetails: PropertyDetails,
    val type: PropertyType,
    taskId: String = "",
    partnerMetaData: String? = null,
) : Response(taskId, partnerMetaData) {
    /**
     * Prints type, name, value and expiration, leaving out taskId and partner metadata.
     */
    override fun toString(): String {
        return "PropertiesResponse(PropertyType = $type, PropertyName = ${propertyDetails.propertyName}, PropertyValue = ${propertyDetails.propertyValue}, RefreshTIme in epoch time= ${propertyDetails.expiration})"
    }
}
