package a4

import app.Prize
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import o.GiftCard

/**
 * Reads a prize of the mock gift card and redemption lists (MocksHelper) as the gift card it is:
 * the prize's fields by their keys, into an o.GiftCard.
 */
class GiftCardDeserializer : JsonDeserializer<Prize> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Prize? {
        if (json == null || json.isJsonNull) return null
        return context?.deserialize<GiftCard>(json, GiftCard::class.java)
    }
}
