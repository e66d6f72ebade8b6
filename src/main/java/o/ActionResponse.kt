package o

import java.io.Serializable

/**
 * The reply of WebViewFragment's onboarding skip, cheer and terms-of-use agreement calls.
 * Its fields are not known from the code yet, so it declares none.
 */
class ActionResponse : Serializable
