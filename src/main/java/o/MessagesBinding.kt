package o

/** The inbox's name for the binding of fragment_messages. */
typealias MessagesBinding = FragmentMessagesBinding
