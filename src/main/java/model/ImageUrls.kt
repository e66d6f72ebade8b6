package model

import o.access1100
import java.io.Serializable

// Image URLs for widths from 80 to 1200 pixels at 326 ppi
data class ImageUrls(
    @field:access1100(value = "80w-326ppi")
    var q1: String? = null,
    @field:access1100(value = "130w-326ppi")
    var q2: String? = null,
    @field:access1100(value = "200w-326ppi")
    var q3: String? = null,
    @field:access1100(value = "278w-326ppi")
    var q4: String? = null,
    @field:access1100(value = "300w-326ppi")
    var q5: String? = null,
    @field:access1100(value = "1200w-326ppi")
    var q6: String? = null
) : Serializable
