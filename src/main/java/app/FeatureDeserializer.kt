/*
 * Turns a feature JSON object into a Feature for Gson. The shared fields are read first, then the
 * slug decides how the "data" field is built. Three slugs get typed payloads from the private
 * builders. Any other slug, a data value of the wrong shape, or any exception while reading leaves
 * an empty FeatureData instead. deserialize only forwards to parse, which returns null only for a
 * null element.
 */
package app

import com.brisania.lr_android.utils.ErrorLogger
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import features.Feature
import java.lang.reflect.Type
import app.MobileOnboardingOnboardingStepFeature as OnboardingStep
import app.OnboardingStepFeatureData as StepsData
import o.CreationExtrasEmpty
import common.EliteInfo as EliteData
import o.InitializerViewModelFactory as ChallengeData
import o.JsonHelper as JsonFields

class FeatureDeserializer : JsonDeserializer<Feature?> {
    companion object

    fun parse(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Feature? {
        // Only a null element yields null; any other element goes on to be read as an object.
        val jsonObject = element ?: return null

        val json = jsonObject.asJsonObject
        val mapper = Gson()
        val featureType: Feature = Feature()
        // Fields are read in this order, so a missing key or a wrongly typed key stops reading at
        // that point. Fields set before it keep their values, later fields stay as the new Feature
        // had them, and the catch below empties featureData.
        try {
            featureType.askToFavorite = json.get("ask_to_favorite").asBoolean
            featureType.available = json.get("available").asBoolean
            featureType.favorite = json.get("favorite").asBoolean
            featureType.conversionEvent = json.get("conversion_event").asString
            featureType.weight = json.get("weight").asInt
            val slug: String? = json.get("slug").asString
            featureType.slug = slug
            // The shape of the "data" payload depends on the feature slug
            when (slug) {
                "onboarding_challenge" -> {
                    val challengeJson = json.get("data").asJsonObject
                    // A challenge payload without sub_title counts as absent and gets an empty
                    // FeatureData.
                    if (challengeJson.has("sub_title")) {
                        val initializerViewModel = buildFactory(mapper, challengeJson)
                        featureType.featureData = initializerViewModel as FeatureData<Feature>

                    } else {
                        featureType.featureData = FeatureData<Feature>()
                    }
                }
                "onboarding_steps" -> {
                    val jsonArray = json.get("data")
                    // Only an array is turned into steps, and the elite case below accepts only an
                    // object. Any other data value gives an empty payload.
                    if (jsonArray.isJsonArray) {
                        val initializerIncluded = buildExtras(mapper, jsonArray.asJsonArray)
                        featureType.featureData = initializerIncluded as FeatureData<Feature>
                    } else {
                        featureType.featureData = FeatureData<Feature>()
                    }
                }
                "onboarding_elite" -> {
                    val eliteJson = json.get("data")
                    if (eliteJson.isJsonObject) {
                        val viewModelElite = buildViewModelFactory(eliteJson.asJsonObject)
                        featureType.featureData = viewModelElite as FeatureData<Feature>
                    } else {
                        featureType.featureData = FeatureData<Feature>()
                    }
                }
                else -> featureType.featureData = FeatureData<Feature>()
            }


        } catch (e: Exception) {
            // Any failure is logged, such as a missing key, a bad value or a failed cast. The
            // partly filled Feature is still returned, with empty data.
            ErrorLogger.log(this, e)
            featureType.featureData = FeatureData<Feature>()
        }
        return featureType
    }

    /**
     * Copies the challenge's scalar fields through the JSON helpers, maps activity_context with
     * Gson, and copies each install_point_schedule key together with its integer value.
     */
    private fun buildFactory(mapper: Gson, jsonObject: JsonObject): ChallengeData {
        val initializeViewModelGroup = ChallengeData()
        initializeViewModelGroup.subTitle = JsonFields.getString(jsonObject, "sub_title")
        initializeViewModelGroup.title = JsonFields.getString(jsonObject, "title")
        initializeViewModelGroup.type = JsonFields.getString(jsonObject, "type")
        initializeViewModelGroup.step = JsonFields.getInt(jsonObject, "step")
        initializeViewModelGroup.points = JsonFields.getInt(jsonObject, "points")
        // Only an object value is mapped; a missing or non-object activity_context stays unset.
        if (jsonObject.get("activity_context")?.isJsonObject == true) {
            initializeViewModelGroup.activityContext = mapper.fromJson(jsonObject.get("activity_context").asJsonObject, CreationExtrasEmpty::class.java)
        }

        if (jsonObject.get("install_point_schedule")?.isJsonObject == true) {
            val items: JsonObject? = jsonObject.get("install_point_schedule").asJsonObject

            if (items != null) {
                for (pinTo in items.keySet()) {
                    // The safe call stores nothing when installPointSchedule is null. A
                    // non-integer value throws, and the catch in parse handles it.
                    initializeViewModelGroup.installPointSchedule?.put(pinTo, items.get(pinTo).asInt)
                }
            }
        }

        return initializeViewModelGroup
    }

    /**
     * Each array element becomes one step, in array order. If Gson fails on any single element,
     * the whole feature falls back to empty data.
     */
    private fun buildExtras(mapper: Gson, jsonObject: JsonArray): StepsData {
        val activityCreationExtras = StepsData()

        for (jsonItem in jsonObject) {
            activityCreationExtras.items.add(mapper.fromJson(jsonItem, OnboardingStep::class.java))
        }
        return activityCreationExtras
    }

    private fun buildViewModelFactory(jsonObject: JsonObject): EliteData {
        // Uses a new Gson, not the one passed to the other builders.
        return Gson().fromJson(jsonObject, EliteData::class.java) as EliteData
    }

    /**
     * The entry point Gson calls. type and context are passed along, but parse ignores them.
     */
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?) = parse(element, type, context)
}
