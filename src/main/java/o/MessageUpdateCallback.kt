/*
 * Logs whether a message update succeeded, including the message id.
 */
package o

class MessageUpdateCallback(private val messageId: String) : MessageRepository.Callback {
    override fun onComplete(success: Boolean) {
        Logger.logInfo(this, "Message $messageId Update status : $success")
    }
}
