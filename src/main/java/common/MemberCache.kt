package common

/**
 * The members the V2 install challenge looks up by names the code keeps encoded, cached by key.
 * Hidden strings: classFor is declared with the signature its callers use, decoding nothing.
 */
object MemberCache {
    val members = HashMap<Int, Any>()

    fun classFor(first: Int, second: Int, third: Char): Any = throw UnsupportedOperationException("hidden string not decoded")
}
