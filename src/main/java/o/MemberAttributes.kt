package o

import java.io.Serializable

/**
 * The result of WebViewFragment.getMemberAttributes.
 * Its fields are not known from the code yet, so it declares none.
 */
class MemberAttributes : Serializable
