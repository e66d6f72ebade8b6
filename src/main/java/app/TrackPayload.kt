package app

import java.io.Serializable

/**
 * The body of TrackApi.sendEvent.
 * Its fields are not known from the code yet, so it declares none.
 */
class TrackPayload : Serializable
