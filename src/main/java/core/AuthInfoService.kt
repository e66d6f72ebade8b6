package core

/** The player's messages: a new message, a bonus message, a cheer, and refreshing the list. */
interface AuthInfoService {
    fun onMessage(message: PushMessage)

    fun onBonusMessage(message: PushMessage)

    fun refreshMessages()

    fun onCheers(message: PushMessage)
}
