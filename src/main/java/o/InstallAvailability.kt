package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether installs may start now (o.InstallRedirectController reads it as LogLocation.liveFlag():
 * false stops an install before anything is fetched). Nothing in the tree sets it, so it stays null
 * and installs go on.
 */
object InstallAvailability {
    private val flag = MutableLiveData<Boolean?>()

    fun liveFlag(): LiveData<Boolean?> = flag
}
