package o

/** Told which message of the inbox list was tapped (MessagesFragment). */
interface MessageClickListener {
    fun onMessageClick(message: Message)
}
