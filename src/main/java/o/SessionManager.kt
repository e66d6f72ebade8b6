package o

/**
 * The current session the view models check before a request. Its source is not in the tree;
 * like the view models' other session reads it goes through the hidden-string dispatch, which is
 * not decoded: a call stops here.
 */
object SessionManager {
    fun currentSession(): Any? = ActiveAnnouncementTileFragment.resolveClass(0, 21, 15868.toChar())
}
