package o

/**
 * One package's install state in o.InstallRedirectController's map: its status code, the progress
 * it reached (remainingTime), where the install came from and its count.
 */
data class InstallState(
    val name: String,
    val remainingTime: Double,
    val source: String?,
    val count: Int,
    val status: Int
)
