package com.brisania.lr_android.ui.drawerMenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.viewmodels.InformationProfileViewModel

/**
 * The profile info screen's activity view model, written from its calls (the screen imports it
 * under the names common.AnalyticsViewModel and common.MergeAccountsViewModel, which hold none of
 * these members): the member's details and phone state as this device holds them, and the save of
 * the names through InformationProfileViewModel.updateMemberPii.
 */
class ProfileInfoViewModel(
    private val userManager: UserManager,
    private val informationProfileViewModel: InformationProfileViewModel
) : ViewModel() {

    interface SaveCallback {
        fun onSaveSuccess(profileDetails: Member)
        fun onSaveFailure()
    }

    /** The phone verification steps the screen tells apart: only ListeningForSMS is named. */
    enum class VerificationStep { ListeningForSMS }

    /** The step the phone verification reached: no file in the tree posts one, so it holds none. */
    private val verificationStep = MutableLiveData<VerificationStep>()

    private val phoneVerified = MutableLiveData(userManager.isPhoneVerified())

    /** The PII authorization of a member: the device's stored authorization flag. */
    val piiAuthChecker = PiiAuthChecker(userManager)

    class PiiAuthChecker(private val userManager: UserManager) {
        fun isAuthorized(profileDetails: Member): Boolean = userManager.isAuthorized()
    }

    fun phoneVerifiedLiveData(): LiveData<Boolean> = phoneVerified

    fun verificationStepLiveData(): LiveData<VerificationStep> = verificationStep

    fun profileDetails(): Member = userManager.getMember()

    fun formData(): Member = userManager.getMember()

    /** The form's "first_name" and "last_name" sent for the stored member; the saved member is passed on. */
    fun save(formData: HashMap<String, String>, callback: SaveCallback) {
        informationProfileViewModel.updateMemberPii(
            formData["first_name"].orEmpty(),
            formData["last_name"].orEmpty(),
            userManager.getMemberId(),
            object : InformationProfileViewModel.UpdateCallback {
                override fun onSuccess() = callback.onSaveSuccess(userManager.getMember())
                override fun onFailure() = callback.onSaveFailure()
            }
        )
    }
}
