package com.minolin.tapsdk.models

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

object PayoutEventTypeSerializer : JsonTransformingSerializer<String?>(String.serializer().nullable) {
    // Writes the payout type name as its numeric value
    override fun transformSerialize(element: JsonElement): JsonElement {
        // A null type stays null. Uppercasing matches names case-insensitively; an unknown name
        // throws.
        if (element is JsonNull) return element
        return JsonPrimitive(PayoutTypes.valueOf(element.jsonPrimitive.content.uppercase()).value)
    }
    // Reads a numeric payout type back as its name
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // A null type stays null; any other value must be an integer, otherwise decoding throws.
        if (element is JsonNull) return element
        val payoutTypeInt = element.jsonPrimitive.int
        // An unknown number yields JSON null instead of a name, which decodes as a null type.
        return JsonPrimitive(PayoutTypes.fromInt(payoutTypeInt)?.name)
    }
}
