package model

import java.io.Serializable

/**
 * Each section defaults to null; wire keys like mobile_app and point_values differ from property
 * names.
 */
public data class AppConfig(@field:FieldName(name = "appsflyer") @JvmField val appsflyerConfig: AppsflyerConfig? = null, @field:FieldName(name = "features") @JvmField val featuresConfig: FeaturesConfig? = null, @field:FieldName(name = "mobile_app") @JvmField val mobileAppConfig: MobileAppConfig? = null, @field:FieldName(name = "point_values") @JvmField val pointValuesConfig: PointValuesConfig? = null, @field:FieldName(name = "spotlight") @JvmField val spotlightConfig: SpotlightConfig? = null) : Serializable
