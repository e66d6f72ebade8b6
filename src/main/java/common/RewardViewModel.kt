package common

import account.EarnPointsConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager

/** What the member's reward shows: nothing yet, or the prize's points and image. */
sealed class RewardState

class RewardLoaded(val points: Int, val image: String?) : RewardState()

/**
 * The member's reward: the prize variant the member's account keeps (picked on the prize screens,
 * or the member's prize_variant), with the member and the currency its prices show in.
 */
class RewardViewModel(private val userManager: UserManager) : ViewModel() {
    private val state = MutableLiveData<RewardState?>()

    val rewardState: LiveData<RewardState?>
        get() = state

    val rewardInfo: EarnPointsConfig?
        get() = userManager.getSelectedVariant()

    /** The id of the prize the member picked, 0 when none. */
    val rewardId: Int
        get() = userManager.getSelectedPrizeId()

    val userInfo: Member
        get() = userManager.getMember()

    /** The member's home country, which picks the currency symbol. */
    val currency: String?
        get() = userInfo.homeCountry

    init {
        loadReward()
    }

    /** A package the member does not already own (the packages the member's owned offers name). */
    fun isEligiblePackage(packageName: String?): Boolean =
        packageName != null && packageName !in userManager.getOwnedPackages()

    /** Posts the kept variant's points and image, or null when the member has picked none. */
    fun loadReward() {
        state.value = rewardInfo?.let { RewardLoaded(it.earnPoints ?: it.points ?: 0, it.image) }
    }
}
