package common

/**
 * Told which option the player picked in the phone number missing-code modal (the phone number tile
 * passes itself): the first, second or third option.
 */
interface MissingCodeListener {
    fun onPrimaryOption()

    fun onSecondaryOption()

    fun onTertiaryOption()
}
