package o

/** The authorization tile's binding under the name the tile imports. */
typealias AuthorizationTileBinding = FragmentAuthorizationTileBinding
