package o

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import kotlinx.coroutines.launch

/**
 * The start's view model, which the splash and the GDPR consent share (GDPR imports it as
 * SignInViewModel): the start's states and the first-run steps. The start itself
 * (o/MediaMetadataCoroutine, through hidden strings) posts the states; after the GDPR consent,
 * signIn logs the device in.
 */
class AttributionViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository
) : ViewModel() {

    /** The start's progress: 0 shows the splash's content, 1 the player is in, 2 the start failed. */
    val progressLive = MutableLiveData<Int>()

    /** The start's screen state: 0 shows the content, 2 the error, 22 asks for the GDPR consent. */
    val errorMessageLive = MutableLiveData<Int>()

    private val flowTracker = FlowTracker()

    fun getFlowTracker(): FlowTracker = flowTracker

    /**
     * Logs this device in and keeps the member the backend holds for it; posts 1 once it is in,
     * 2 when the login fails.
     */
    fun signIn(context: Context) {
        viewModelScope.launch {
            when (val result = repository.login(userManager.getDeviceInfo())) {
                is ApiResult.Success<*> -> {
                    userManager.saveMember(result.data as Member?)
                    progressLive.postValue(1)
                }
                else -> progressLive.postValue(2)
            }
        }
    }
}
