package o

object RedemptionDetailsCardUrlFragment {
    // The first page holds a fixed number of items, the next four pages grow by the increment,
    // and every further page has the size of the fifth one.
    fun countPages(itemCount: Int, baseNbOfItemsPerPage: Int, nbOfItemsIncrement: Int,
                   nbrOfItemsFirstPage: Int): Int {
        // Negative when everything fits on the first page. The result counts only pages after the
        // first.
        var nbRemainingItems = itemCount - nbrOfItemsFirstPage
        var count = 0
        var nbrOfItemsCurrentPage: Int
        var i = 1
        while (i < 5 && nbRemainingItems > 0) {
            nbrOfItemsCurrentPage = baseNbOfItemsPerPage + i * nbOfItemsIncrement
            nbRemainingItems -= nbrOfItemsCurrentPage
            i++
            ++count
        }
        if (nbRemainingItems > 0) {
            nbrOfItemsCurrentPage = baseNbOfItemsPerPage + i * nbOfItemsIncrement
            // E.g. 100 items, first 10, base 5, increment 2: pages 7,9,11,13 leave 50, then
            // ceil(50/15)=4, total 8.
            count += Math.ceil(nbRemainingItems.toDouble() / nbrOfItemsCurrentPage).toInt()
        }
        return Math.max(count, 0)
    }
}
