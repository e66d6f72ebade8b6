package app

import java.lang.reflect.Type

class FeatureDeserializer : JsonElementDeserializer {
    companion object

    /**
     * Returns null only for a null element. Any exception while reading is logged and still yields
     * a Feature, keeping fields set before the failure.
     */
    fun parse(element: JsonNode?, type: Type?, context: JsonContext?): Feature? {
        val jsonObject = element ?: return null

        val json = jsonObject.asObject()
        val mapper = JsonMapper()
        val featureType: Feature = Feature()
        try {
            // A failure on any field jumps to the catch, leaving the later fields unset.
            featureType.askToFavorite = json.get("ask_to_favorite").asBoolean()
            featureType.available = json.get("available").asBoolean()
            featureType.favorite = json.get("favorite").asBoolean()
            featureType.conversionEvent = json.get("conversion_event").asString()
            featureType.weight = json.get("weight").asInt()
            val slug: String? = json.get("slug").asString()
            featureType.slug = slug
            // The shape of the "data" payload depends on the feature slug
            when (slug) {
                "onboarding_challenge" -> {
                    val challengeJson = json.get("data").asObject()
                    // Without "sub_title" the challenge payload counts as absent and empty
                    // FeatureData is used.
                    if (challengeJson.has("sub_title")) {
                        val initializerViewModel = buildFactory(mapper, challengeJson)
                        featureType.featureData = initializerViewModel as FeatureData<Feature>

                    } else {
                        featureType.featureData = FeatureData()
                    }
                }
                "onboarding_steps" -> {
                    val jsonArray = json.get("data")
                    // A non-array "data" falls back to empty FeatureData instead of failing.
                    if (jsonArray.isArray()) {
                        val initializerIncluded = buildExtras(mapper, jsonArray.asArray())
                        featureType.featureData = initializerIncluded as FeatureData<Feature>
                    } else {
                        featureType.featureData = FeatureData()
                    }
                }
                "onboarding_elite" -> {
                    val eliteJson = json.getObject("data")
                    // A non-object "data" falls back to empty FeatureData.
                    if (eliteJson.isObject()) {
                        val viewModelElite = buildViewModelFactory(eliteJson)
                        featureType.featureData = viewModelElite as FeatureData<Feature>
                    } else {
                        featureType.featureData = FeatureData()
                    }
                }
                else -> featureType.featureData = FeatureData()
            }


        } catch (e: Exception) {
            ErrorLogger.log(this, e)
            // Replaces any partly built payload, so featureData is set on every path.
            featureType.featureData = FeatureData()
        }
        return featureType
    }

    private fun buildFactory(mapper: JsonMapper, jsonObject: JsonObjectNode): ChallengeData {
        val initializeViewModelGroup = ChallengeData()
        initializeViewModelGroup.subTitle = JsonFields.stringValue(jsonObject, "sub_title")
        initializeViewModelGroup.title = JsonFields.stringValue(jsonObject, "title")
        initializeViewModelGroup.type = JsonFields.stringValue(jsonObject, "type")
        initializeViewModelGroup.step = JsonFields.intValue(jsonObject, "step")
        initializeViewModelGroup.points = JsonFields.intValue(jsonObject, "points")
        // activity_context is optional and is read only when it is an object.
        if (jsonObject.get("activity_context").isObject()) {
            initializeViewModelGroup.activityContext = mapper.fromNode(jsonObject.get("activity_context").asObject(), ActivityContext::class.java)
        }

        if (jsonObject.get("install_point_schedule").isObject()) {
            val items: JsonObjectNode? = jsonObject.get("install_point_schedule").asObject()

            if (items != null) {
                for (pinTo in items.keys()) {
                    // Each value is read as an int; the put is skipped while installPointSchedule
                    // is null.
                    initializeViewModelGroup.installPointSchedule?.put(pinTo, items.get(pinTo).asInt())
                }
            }
        }

        return initializeViewModelGroup
    }

    private fun buildExtras(mapper: JsonMapper, jsonObject: JsonArrayNode): StepsData {
        val activityCreationExtras = StepsData()

        // One OnboardingStep per array element, in array order; an empty array gives empty items.
        for (jsonItem in jsonObject) {
            activityCreationExtras.items.add(mapper.fromNode(jsonItem, OnboardingStep::class.java))
        }
        return activityCreationExtras
    }

    private fun buildViewModelFactory(jsonObject: JsonObjectNode): EliteData {
        // Uses a new JsonMapper, not the one passed to the other builders.
        val viewModelFactory = JsonMapper().fromNode(jsonObject, EliteData::class.java) as EliteData
        return viewModelFactory
    }

    override fun deserialize(element: JsonNode?, type: Type?, context: JsonContext?) = parse(element, type, context)
}
