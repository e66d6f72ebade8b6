/*
 * Rebuilds a PropertyMap from a data element by reading each key of its object as an integer.
 * deserialize only forwards to read, which returns null when the element is null.
 */
package app

import java.lang.reflect.Type

class PropertyMapDeserializer : ValueDeserializer<Any> {
    override fun deserialize(
        jsonElement: DataElement?,
        type: Type?,
        context: DeserializationContext?
    ): Any? {
        return read(jsonElement, type, context)
    }

    fun read(
        jsonElement: DataElement?,
        type: Type?,
        context: DeserializationContext?
    ): PropertyMap? {
        if(jsonElement == null) return null

        val obj = jsonElement.asObject()
        val set = mutableMapOf<String, Int>()

        obj.keys().forEach { key ->
            val element: DataElement = obj[key]
            set[key] = element.asInt()
        }

        return PropertyMap(set)
    }

}
