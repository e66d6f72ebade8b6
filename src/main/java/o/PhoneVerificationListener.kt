package o

/**
 * The phone verification dialog's binding listener: told when the verification it hosts is done
 * (ui/dialogs/PhoneVerificationDialog then calls its callback and dismisses itself).
 */
interface PhoneVerificationListener {
    fun onVerificationCompleted()
}
