/*
 * Holds up to five key-value string parameters, checks each one with the nested builder, and turns
 * them into a JSON object through an intermediate map. Parameters arrive one at a time through
 * addParameter, or all at once through fromMap, which sends every entry through the builder and
 * then addParameter. The limits on parameter count and value length sit in the companion object.
 * Every broken rule is reported with the nested exception type.
 */
package com.minolin.tapsdk.models

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

class PlacementCustomParameters : Serializable {
    /**
     * The list keeps insertion order and may hold duplicate keys, because addParameter does not
     * check keys.
     */
    private val parameterList = ArrayList<PlacementParameter>()

    fun toJson(): JSONObject {
        val placementPassValuesMap = toMap()
        return JSONObject(placementPassValuesMap)
    }

    @Throws(PlacementCustomParametersException::class)
    fun addParameter(parameter: PlacementParameter) {
        // The size is checked before adding, so the sixth call throws and the list stays at five
        // entries.
        if (parameterList.size >= MAX_PASS_VALUES) {
            throw PlacementCustomParametersException(
                String.format(
                    "Maximum number of parameters exceeded (%d)",
                    MAX_PASS_VALUES
                )
            )
        }
        parameterList.add(parameter)
    }

    private fun toMap(): HashMap<String, String> {
        val map = HashMap<String, String>()

        // A later parameter with the same key overwrites an earlier one, so the JSON can have
        // fewer entries than the list.
        for (parameter in parameterList) {
            map[parameter.key] = parameter.value
        }

        return map
    }

    @Throws(PlacementCustomParametersException::class)
    fun fromMap(mapOfParameters : Map<String, String>): PlacementCustomParameters {
        val customParameters: PlacementCustomParameters = PlacementCustomParameters()

        // Check that the size of mapOfParameters is not greater than MAX_PASS_VALUES
        if (mapOfParameters.size > MAX_PASS_VALUES) {
            throw PlacementCustomParametersException(
                String.format(
                    "The maximum number of parameters is %d",
                    MAX_PASS_VALUES
                )
            )
        }

        // Iterate through the map, create a PlacementParameter for each entry, and add it to the list
        for ((key, value) in mapOfParameters) {
            customParameters.addParameter(
                PlacementParameter.Builder().key(key).value(value).build()
            )
        }
        return customParameters
    }

    data class PlacementParameter(val key: String, val value: String) : Serializable {
        class Builder {
            private var value: String? = null
            private var key: String? = null

            fun value(value: String): Builder {
                this.value = value
                return this
            }

            fun key(key: String): Builder {
                this.key = key
                return this
            }

            @Throws(PlacementCustomParametersException::class)
            fun build(): PlacementParameter {
                validatePlacementPassValues()
                // Validation has already rejected a null key and a null value, so these non-null
                // assertions cannot throw.
                return PlacementParameter(key!!, value!!)
            }

            @Throws(PlacementCustomParametersException::class)
            private fun validatePlacementPassValues() {
                if (this.key == null) {
                    throw PlacementCustomParametersException("The parameter key can't be null")
                }

                // An empty key is rejected, but an empty value passes.
                if (this.key!!.isEmpty()) {
                    throw PlacementCustomParametersException("The parameter key size can't be zero")
                }

                if (this.value == null) {
                    throw PlacementCustomParametersException("The parameter value can't be null")
                }

                // A value of exactly 256 characters passes, and one of 257 characters throws.
                if (this.value!!.length > MAX_VALUE_LENGTH) {
                    throw PlacementCustomParametersException(
                        String.format(
                            "The parameter value length should be less than %d characters",
                            MAX_VALUE_LENGTH
                        )
                    )
                }
            }
        }
    }

    class PlacementCustomParametersException(message: String) : Exception(message)

    companion object {
        const val MAX_VALUE_LENGTH = 256
        const val MAX_PASS_VALUES = 5
    }
}
