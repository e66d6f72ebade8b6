package common

/** Told by the authorization dialog when the member's phone code has been verified. */
interface AuthorizationListener {
    fun onAuthorized()
}
