package app

/**
 * The cursor of EventLogger's hidden-string decoder: the position reached and the character last
 * produced. Declared with the members its caller uses; it decodes nothing (see o.ActiveAnnouncementTileFragment).
 */
class CipherState {
    var index: Int = 0
    var current: Char = '\u0000'
}
