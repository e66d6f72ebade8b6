package shared

import com.brisania.lr_android.viewmodels.MessagesViewModel

/**
 * The messages source account setup complete reloads once the account is set up: the tree's
 * messages view model (com.brisania.lr_android.viewmodels.MessagesViewModel), whose refresh()
 * reloads the messages on its own scope.
 */
typealias MessageViewModel = MessagesViewModel
