package o

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import model.CreditsResponse

/**
 * The sample credits that TileRewardViewModel posts (loadSampleProduct, loadFirstProduct,
 * loadCreditsFromServer). app/MockData builds the same three (createSampleProduct,
 * createSampleProductWithDate, createSampleProductWithFlag) but stays out of the build with its other
 * mocks (their types and asset files are not in the tree); once it is in, this joins it.
 */
object SampleTileData {
    fun createSampleProduct(): CreditsResponse =
        CreditsResponse(25, 0, 0, "usd", "", false, false, "https://www.google.com")

    // Expires two days from now, earned.
    fun createFirstProduct(): CreditsResponse =
        CreditsResponse(25, 0, 0, "usd", inTwoDays(), true, false, "https://www.google.com")

    // Expires two days from now, retracted.
    fun createServerCredits(): CreditsResponse =
        CreditsResponse(25, 0, 0, "usd", inTwoDays(), false, true, "https://www.google.com")

    private fun inTwoDays(): String =
        ZonedDateTime.now().plusDays(2).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
