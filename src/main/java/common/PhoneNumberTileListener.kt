package common

/**
 * The phone number tile's actions, as its binding's buttons call them (the primary button with the
 * status shown, the enter-code and missing-code buttons) and as the tile handles them. The tile
 * passes itself to the missing-code modal, whose options are, in its buttons' order, resend the
 * code, change the number and contact support.
 */
interface PhoneNumberTileListener : MissingCodeListener {
    fun onPrimaryButtonClick(status: String)

    fun onEnterCodeClick()

    fun onMissingCodeClick()

    fun onResendCodeClick()

    fun onChangeNumberClick()

    fun onContactSupportClick()

    override fun onPrimaryOption() = onResendCodeClick()

    override fun onSecondaryOption() = onChangeNumberClick()

    override fun onTertiaryOption() = onContactSupportClick()
}
