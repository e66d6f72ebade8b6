package shared

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The messages source account setup complete reloads once the account is set up, written from its
 * one call: a plain load from a context. The tree's messages view model
 * (com.brisania.lr_android.viewmodels.MessagesViewModel) loads only from a coroutine, so what this
 * load runs is held by no file.
 */
class MessageViewModel : ViewModel() {

    fun load(context: Context): Unit =
        throw IllegalStateException("account setup complete's plain messages load is held by no file")
}
