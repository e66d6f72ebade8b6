/*
 * Stores spotlight progress flags in LocalStorage under the keys in the companion object and holds
 * whether the spotlight is shown in LiveData. The stored values outlive the ViewModel, while the
 * visibility flag starts unset and lasts only as long as this instance.
 */
package com.brisania.lr_android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.Offer
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.LocalStorage
import com.brisania.lr_android.di.UserManager

class SpotlightViewModel(private val userManager: UserManager, private val storage: LocalStorage, private val repository: MemberRepository, private val application: BaseApplication) : ViewModel() {
    private val spotlightState: MutableLiveData<Offer> = MutableLiveData()
    private val visibleState: MutableLiveData<Boolean> = MutableLiveData()

    fun getViewedAt(): String? = storage.getString(VIEWED_AT)

    fun setViewedAt(viewedAt: String): Unit = storage.putString(VIEWED_AT, viewedAt)

    fun setCompleted(value: Boolean): Unit = storage.putBoolean(COMPLETED, value)

    fun getVisibleLiveData(): LiveData<Boolean> = visibleState

    /**
     * show and hide use postValue, so they can be called off the main thread and take effect on
     * the next main-thread dispatch.
     */
    fun show(): Unit = visibleState.postValue(true)

    fun hide(): Unit = visibleState.postValue(false)

    fun isCompleted(): Boolean = storage.getBoolean(COMPLETED)

    fun setSnoozedAt(snoozeAt: String): Unit = storage.putString(SNOOZED_AT, snoozeAt)

    /**
     * Removes the spotlight and snooze entries but keeps the viewed-at time and the completed
     * flag; resetAll clears all four keys.
     */
    fun clearSpotlightAndSnooze(): Unit = storage.removeAll(listOf(SPOTLIGHT, SNOOZED_AT))

    fun clearCompleted(): Unit = storage.remove(COMPLETED)

    fun clearViewedAt(): Unit = storage.remove(VIEWED_AT)

    fun resetAll(): Unit = storage.removeAll(listOf(VIEWED_AT, SNOOZED_AT, COMPLETED, SPOTLIGHT))

    companion object {
        const val SPOTLIGHT = "spotlight"
        const val VIEWED_AT = "spotlight/viewed_at"
        const val SNOOZED_AT = "spotlight/snoozed_at"
        const val COMPLETED = "spotlight/completed"
    }
}
