/*
 * Maps the app's configuration JSON onto one nullable field per section, keyed by the names in
 * SerializedName, and three section types come in under import aliases.
 */
package model

import app.VersionInfo as MobileAppConfig
import com.google.gson.annotations.SerializedName
import core.SpotlightSettings as SpotlightConfig
import java.io.Serializable
import model.PointRates as PointValuesConfig
import o.FeaturesConfig

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor and any section
 * missing from the JSON stays null.
 */
public data class AppConfig(@field:SerializedName(value = "appsflyer") @JvmField val appsflyerConfig: AppsflyerConfig? = null, @field:SerializedName(value = "features") @JvmField val featuresConfig: FeaturesConfig? = null, @field:SerializedName(value = "mobile_app") @JvmField val mobileAppConfig: MobileAppConfig? = null, @field:SerializedName(value = "point_values") @JvmField val pointValuesConfig: PointValuesConfig? = null, @field:SerializedName(value = "spotlight") @JvmField val spotlightConfig: SpotlightConfig? = null) : Serializable
