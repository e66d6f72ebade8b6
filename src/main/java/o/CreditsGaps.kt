package o

import account.FeatureFlag

/**
 * The credits rule's module check (o/CreditsUtils.resolveState): whether the stream's feature flags
 * give a feed version at least [version], which is FeedNameResolver.hasVersionAtLeast.
 */
fun FeedNameResolver.containsVersion(modules: ArrayList<FeatureFlag>, version: String): Boolean =
    hasVersionAtLeast(modules, version)

/** The countries that count as a region for the credits rule; no file holds which they are. */
object CountryCodes {
    fun forRegion(region: String): List<String> =
        throw IllegalStateException("the countries of the credits region $region are held by no file")
}

/** CreditsUtils.splitCode's digit masks; no file holds how a part is taken from the code. */
object NumberDigits {
    fun extract(code: Long, digits: Int): Long =
        throw IllegalStateException("the code's $digits-digit part is held by no file")

    fun remove(code: Long, digits: Int, part: Long): Long =
        throw IllegalStateException("the code's remainder after its $digits-digit part is held by no file")
}

/** CreditsUtils.splitCode's encoding of one part; no file holds it. */
object DigitEncoder {
    fun encode(part: Long): String =
        throw IllegalStateException("the code part's encoding is held by no file")
}

/**
 * CreditsViewModel's fetch: the repository's one call without inputs that answers its payload
 * (o.ViewModelProviderGetKt, which the repository holds as o.Release), MediaBrowserCompatCustomActionResultReceiver.
 */
suspend fun ViewModelProvider.MediaBrowserCompatMediaItem(): ApiResult<Release> = MediaBrowserCompatCustomActionResultReceiver()

/** The answer's data (CreditsViewModel's payload()). */
fun <T> ApiResult<T>.payload(): T? = data

/** The answer's message (CreditsViewModel's message()). */
fun <T> ApiResult<T>.message(): String? = message

/** What a rejected credits fetch does once its message is shown; no file holds it. */
object RejectionHandler {
    fun handle(context: android.content.Context): Unit =
        throw IllegalStateException("the handling of a rejected credits fetch is held by no file")
}
