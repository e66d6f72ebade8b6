package o

import java.io.Serializable

/**
 * The result of ApiService.mergePhoneNumber.
 * No caller reads a field of it, so it declares none.
 */
class MergeResponse : Serializable
