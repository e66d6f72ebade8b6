package o

/** A host of the phone verification that drops the listeners its views were given. */
interface PhoneVerificationHost {
    fun clearViewListeners()
}
