package common

/** The missing-code modal's three option buttons, as its binding calls them on a tap. */
interface MissingCodeActions {
    fun onPrimaryClick()

    fun onSecondaryClick()

    fun onTertiaryClick()
}
