package model

import app.VersionInfo as MobileAppConfig
import core.SpotlightSettings as SpotlightConfig
import java.io.Serializable
import model.PointRates as PointValuesConfig
import o.FeaturesConfig

/**
 * Each section defaults to null; wire keys like mobile_app and point_values differ from property
 * names.
 */
public data class AppConfig(@field:FieldName(value = "appsflyer") @JvmField val appsflyerConfig: AppsflyerConfig? = null, @field:FieldName(value = "features") @JvmField val featuresConfig: FeaturesConfig? = null, @field:FieldName(value = "mobile_app") @JvmField val mobileAppConfig: MobileAppConfig? = null, @field:FieldName(value = "point_values") @JvmField val pointValuesConfig: PointValuesConfig? = null, @field:FieldName(value = "spotlight") @JvmField val spotlightConfig: SpotlightConfig? = null) : Serializable
