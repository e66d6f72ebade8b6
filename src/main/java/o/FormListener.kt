package o

/** The redemption name form tile's listener (NameFormTileFragment.listener): the tiles' event listener, told "nameFormCompleted". */
typealias FormListener = TileEventListener
