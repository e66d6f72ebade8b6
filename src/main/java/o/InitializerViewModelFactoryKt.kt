package o

/**
 * One message, the result of YourGamesFragment.getMessage: the message itself (the messages view
 * model hands it on as one).
 */
typealias InitializerViewModelFactoryKt = Message
