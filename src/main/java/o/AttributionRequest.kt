package o

/**
 * The body of ApiService.getAttributions: the member's AppsFlyer attribution data, the model
 * o.AbstractListDetailFragment holds (apps_flyer_data).
 */
typealias AttributionRequest = AbstractListDetailFragment
