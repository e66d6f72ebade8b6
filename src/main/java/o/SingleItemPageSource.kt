/*
 * Pages through a fixed list in which each key is an index and each page holds one item; execute
 * derives the refresh key from the anchor's closest page.
 */
package o

class SingleItemPageSource(private val items: List<PageItem>) : PageSource<Int, PageItem>() {
    override fun execute(view: PageState<Int, PageItem>): Int? {
        return this.adjacentIndex(view)
    }

    fun adjacentIndex(view: PageState<Int, PageItem>): Int? {
        val index = view.anchorPosition
        if (index != null) {
            val prevKey = view.closestPage(index)?.prevKey
            if (prevKey != null) {
                return prevKey + 1
            }

            // Pages from load have no prevKey, so this branch gives the key: nextKey 4 yields 3,
            // and the last page has none and yields null.
            val nextKey = view.closestPage(index)?.nextKey
            if (nextKey != null ) {
                return nextKey - 1
            }
        }
        return null
    }

    override suspend fun load(params: PageSource.Params<Int>): PageSource.Result<Int, PageItem> {
        return try {
            val nextPage = params.key as Int? ?: 0

            // Every page holds exactly one item
            val _items = arrayListOf(items[nextPage])

            val nextKey = if (items.getOrNull(nextPage + 1) != null) nextPage + 1 else null

            PageSource.Result.Page(data = _items, prevKey = null, nextKey = nextKey)
        } catch (error: Exception) {
            ErrorLogger.log(this, error)
            PageSource.Result.Error(error)
        }
    }
}
