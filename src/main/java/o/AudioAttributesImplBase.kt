package o

import java.io.Serializable

/**
 * The body of MoreAppsFragment's POST api/v2/actions.json.
 * Its fields are not known from the code yet, so it declares none.
 */
class AudioAttributesImplBase : Serializable
