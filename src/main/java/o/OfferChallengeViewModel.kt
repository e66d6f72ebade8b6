package o

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The onboarding install challenge's offers (the fragment's ChallengeViewModel; o/ChallengeViewModel
 * is the spiral challenge's, which has none of these members): one fill of the offers endpoint for
 * the step's selection key and fill location.
 */
class OfferChallengeViewModel(private val provider: ApiRepository, private val memberGuid: String) : ViewModel() {
    private val offers = MutableLiveData<ArrayList<Offer>?>()
    private val completedOffers = MutableLiveData<ArrayList<Offer>?>()
    private val startedOffers = ArrayList<Offer>()

    fun offers(): LiveData<ArrayList<Offer>?> = offers

    /** The offers of this challenge the player has completed. */
    fun completedOffers(): LiveData<ArrayList<Offer>?> = completedOffers

    /** The offers the player started from the step, which it keeps showing though a new fill lacks them. */
    fun hiddenOffers(): List<Offer> = startedOffers

    fun startOffer(offer: Offer?, fromChallenge: Boolean, source: String) {
        if (offer != null && fromChallenge && startedOffers.none { it.id == offer.id }) startedOffers.add(offer)
    }

    fun loadOffers(context: Context, selectionKey: String, fillLocation: String, limit: Int) {
        viewModelScope.launch {
            val result = provider.getCastCommandDeviceLiveData(
                memberGuid, Build.BRAND, Build.DEVICE, Build.MANUFACTURER, Build.MODEL, fillLocation, limit,
                selectionKey, false, false, false
            )
            offers.value = result.data?.offers ?: arrayListOf()
        }
    }

    fun containsPackage(packageName: String): Boolean =
        offers.value?.any { it.appDetails?.packageName == packageName } == true
}
