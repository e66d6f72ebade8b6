package common

/** The session dialogs' callbacks: the installing-apps tile is one; no file calls a member of it. */
object SessionDialogs {
    interface SessionCallback
}
