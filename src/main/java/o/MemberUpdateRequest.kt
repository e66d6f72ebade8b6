package o

import java.io.Serializable

/**
 * The body of ApiService.updateMember.
 * No caller reads a field of it, so it declares none.
 */
class MemberUpdateRequest : Serializable
