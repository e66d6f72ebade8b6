package o

/** The message details' name for the messages view model. */
typealias MessageViewModel = com.brisania.lr_android.viewmodels.MessagesViewModel
