package common

/**
 * Told the phone verification status the phone number tile reaches (the phone number dialog passes
 * one through the tile's setCallbacks and acts on "verified").
 */
interface PhoneVerificationListener {
    fun onStatusChanged(status: String)
}
