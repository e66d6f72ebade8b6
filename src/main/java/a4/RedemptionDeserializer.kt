package a4

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import o.TwoStatePreference as RedemptionDetail

/**
 * Reads a redemption of the mock redemption list (MocksHelper): its fields by their keys, into
 * the redemption model.
 */
class RedemptionDeserializer : JsonDeserializer<RedemptionDetail> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RedemptionDetail? {
        if (json == null || json.isJsonNull) return null
        return Gson().fromJson(json, RedemptionDetail::class.java)
    }
}
