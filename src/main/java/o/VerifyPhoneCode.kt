/*
 * Sends the player, member, phone number and code to the repository through readMulti. On success
 * it passes the result, along with the phone number, to completeVerification.
 */
package o

import kotlinx.coroutines.CoroutineScope

/**
 * Verifies the code sent to the given phone number.
 */
internal suspend fun PhoneVerificationManager.verifyPhoneCode(
    scope: CoroutineScope,
    playerId: String,
    memberId: String,
    phoneNumber: String,
    code: String,
    callback: PhoneVerificationManager.VerificationCallback,
    status: String
) {
    try {
        val viewModel: PlayerRepository = this@verifyPhoneCode.repository
        val deviceTokenParams: String = this@verifyPhoneCode.session.RatingCompat()
        // Only a successful response leads on to completeVerification, and the cast below throws
        // into the catch if the payload has another type.
        viewModel.readMulti(deviceTokenParams,playerId, memberId, phoneNumber, code, this@verifyPhoneCode.session.MediaSessionCompatQueueItem()).also { response: ApiResult ->
            if (isSuccess(response)) {
                val verificationResult =  response.payload() as VerificationResult
                completeVerification(verificationResult, callback, phoneNumber)
            }
        }
    } catch (e: Exception) {
        setLoading(false)
        ErrorHandler.handle(scope, e)
        // The error tag is the caller's status, and the message is null rather than the exception
        // text.
        callback.onError(null, status)
    }
}
