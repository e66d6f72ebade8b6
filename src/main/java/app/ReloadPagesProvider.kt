/*
 * Picks the survey pages to show from the callback's reload mode: one page for each of the two
 * known modes, none for any other.
 */
package app

class ReloadPagesProvider(
    strings: StringResources,
    callback: ErrorPageCallback
) : PagesProvider<PageCallback>(strings, callback) {

    override fun getPages(): List<Page> {
        val callback = source()
        // Assumes source() is an ErrorPageCallback. Primary creates the page with false, Secondary
        // with true, and any other mode yields an empty list.
        return when ((callback as ErrorPageCallback).reloadMode()) {
            ReloadMode.Primary.instance -> listOfSingle(
                SurveyPage.Factory.create(
                    source() as ErrorPageCallback,
                    false
                )
            )

            ReloadMode.Secondary.instance -> listOfSingle(
                SurveyPage.Factory.create(
                    source() as ErrorPageCallback,
                    true
                )
            )

            else -> emptyItemList()
        }
    }
}
