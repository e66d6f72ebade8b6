package spiral

/**
 * The developer's spiral challenge that SpiralViewModel.updateDevChallenge posts: the installed
 * app it runs on with its click and coin counts.
 */
data class SpiralDevChallenge(
    val appId: Int? = null,
    val clicks: Int? = null,
    val coins: Int? = null,
)
