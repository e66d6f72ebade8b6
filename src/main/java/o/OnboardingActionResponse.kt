package o

import java.io.Serializable

/**
 * The result of WebViewFragment.onboardingAction.
 * Its fields are not known from the code yet, so it declares none.
 */
class OnboardingActionResponse : Serializable
