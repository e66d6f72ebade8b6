package shared

import account.EarnPointsConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.Prize
import com.brisania.lr_android.di.UserManager

/**
 * The prize the member picked, shared by the screens of the activity: the selected-prize screen
 * shows it, with the variant (name, price, earn points) the member's account keeps for it.
 */
class PrizeSelectionViewModel(private val userManager: UserManager) : ViewModel() {
    private val prize = MutableLiveData<Prize?>()

    /** The bonuses that go with the picked prize (its rebates and those nearby). */
    var selectedBonuses: List<o.BonusAward> = emptyList()

    val selectedPrize: LiveData<Prize?>
        get() = prize

    val rewardDetails: EarnPointsConfig?
        get() = userManager.getSelectedVariant()

    fun selectPrize(selected: Prize?) {
        prize.value = selected
    }
}
