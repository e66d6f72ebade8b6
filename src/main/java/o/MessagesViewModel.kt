package o

/** The inbox's and the message tiles' name for the messages view model. */
typealias MessagesViewModel = com.brisania.lr_android.viewmodels.MessagesViewModel
