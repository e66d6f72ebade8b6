package app

import java.io.Serializable

/**
 * The slug-dependent "data" payload of a member feature. app.FeatureDeserializer sets an empty
 * one when a feature carries no payload it knows.
 */
open class FeatureData<T> : Serializable
