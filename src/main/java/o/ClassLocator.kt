package o

/**
 * Finds a class by a name the code keeps encoded (the onboarding install challenge's captcha
 * verifier). Hidden strings: declared with the signature its callers use, decoding nothing.
 */
object ClassLocator {
    @JvmStatic
    fun locate(first: Int, second: Int, third: Char): Any = throw UnsupportedOperationException("hidden string not decoded")
}
