package o

import java.io.Serializable

/**
 * The result of ApiService.getAttributions.
 * No caller reads a field of it, so it declares none.
 */
class AttributionsResponse : Serializable
