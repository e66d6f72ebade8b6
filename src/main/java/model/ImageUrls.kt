package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Image URLs for widths from 80 to 1200 pixels at 326 ppi
data class ImageUrls(
    @field:SerializedName(value = "80w-326ppi")
    var q1: String? = null,
    @field:SerializedName(value = "130w-326ppi")
    var q2: String? = null,
    @field:SerializedName(value = "200w-326ppi")
    var q3: String? = null,
    @field:SerializedName(value = "278w-326ppi")
    var q4: String? = null,
    @field:SerializedName(value = "300w-326ppi")
    var q5: String? = null,
    @field:SerializedName(value = "1200w-326ppi")
    var q6: String? = null
) : Serializable
