package common

/**
 * What the rewards room offers its earned tile: fading the room's content out and back in.
 */
interface VisibilityCallback {
    fun fadeIn()

    fun fadeOut()
}
