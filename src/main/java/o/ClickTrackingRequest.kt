package o

import java.io.Serializable

/**
 * The body of MoreAppsFragment.trackOfferClick.
 * Its fields are not known from the code yet, so it declares none.
 */
class ClickTrackingRequest : Serializable
