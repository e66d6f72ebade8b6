package o

/**
 * The captcha verification of the onboarding install challenge: the verifier itself is a class the
 * fragment finds through ClassLocator (hidden strings); this holds the listener it reports to.
 */
interface CaptchaVerification {
    interface Listener {
        fun onSuccess(score: Float?)

        fun onFailure(code: Int?)

        fun onChallengeShown()
    }
}
