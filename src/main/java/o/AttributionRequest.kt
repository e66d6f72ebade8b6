package o

import java.io.Serializable

/**
 * The body of ApiService.getAttributions.
 * No caller reads a field of it, so it declares none.
 */
class AttributionRequest : Serializable
