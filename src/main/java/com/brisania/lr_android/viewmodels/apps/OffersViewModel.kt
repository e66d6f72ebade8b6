/*
 * Fetches offers through the repository, drops excluded ones and publishes the results as
 * LiveData, while also keeping a list of offers awaiting install. Network loads go one of two
 * ways: refresh and loadOffersForLocation feed publishOffers, which filters into
 * filteredOffersLiveData, while loadOffersWithCallback hands the raw response to a callback, and
 * loadOffersAndPost filters that response into offersLiveData. The pending list lives in two
 * copies that are updated separately: one persisted in storage under "pendingInstallApps", and an
 * in-memory LiveData copy that restorePendingOffers reloads from storage. The selected offer is
 * kept only as an id in userManager and is turned back into an Offer on the next refresh.
 */
package com.brisania.lr_android.viewmodels.apps

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.IconCache
import com.brisania.lr_android.utils.NetworkUtils
import com.brisania.lr_android.utils.OfferTextFormatter
import com.brisania.lr_android.utils.SettingsUtils
import com.brisania.lr_android.viewmodels.Initializable
import com.google.gson.reflect.TypeToken
import api.MoreApps
import api.OffersRequest
import kotlinx.coroutines.launch
import o.Offer
import o.PackageUtils as AppLauncher
import kotlin.random.Random

class OffersViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository,
    private val storage: SharedPreferencesStorage
) : ViewModel(), Initializable {

    private val _offers = MutableLiveData<ArrayList<Offer>>()
    val offersLiveData: LiveData<ArrayList<Offer>>
        get() = _offers

    private var _fillStatus = MutableLiveData<String>()

    private val _filteredOffers = MutableLiveData<ArrayList<Offer>>()
    val filteredOffersLiveData: LiveData<ArrayList<Offer>>
        get() = _filteredOffers

    private val _pendingOffers = MutableLiveData<ArrayList<Offer>>()
    val pendingOffersLiveData: LiveData<ArrayList<Offer>>
        get() = _pendingOffers

    private val _selectedOffer = MutableLiveData<Offer>()
    val selectedOfferLiveData: LiveData<Offer>
        get() = _selectedOffer

    /**
     * Only the id is stored; selectedOfferLiveData is not updated until refresh runs. A null offer
     * or null id leaves the stored id as it was.
     */
    fun markOfferSelected(offer: Offer?) {
        offer?.id?.let { userManager.selectedOfferId = it.toInt() }
    }

    fun clearSelectedOffer() {
        _selectedOffer.postValue(null)
    }

    /**
     * Checks only the in-memory copy, so it returns false until restorePendingOffers or
     * setPendingOffers has posted a list.
     */
    fun isOfferPending(offerId: Int): Boolean =
        _pendingOffers.value.orEmpty().any { it.id?.toInt() == offerId }

    /**
     * Reads storage on each call, and equality decides duplicates, so an offer already saved is
     * not written twice.
     */
    private fun addPendingOffer(offer: Offer) {
        val currentList = getPendingOffersSaved() ?: arrayListOf()
        if (currentList.contains(offer)) return
        currentList.add(offer)
        savePendingOffers(currentList)
    }

    /**
     * Removes the offer from storage first, then from the in-memory list. The in-memory list is
     * changed in place before it is reposted, and nothing is posted when indexOf gives -1.
     */
    fun dismissOffer(offer: Offer) {
        removePendingOffer(offer)
        _pendingOffers.value?.let { currentList ->
            val index = currentList.indexOf(offer)
            if (index != -1) {
                currentList.removeAt(index)
                _pendingOffers.postValue(currentList)
            }
        }
    }

    /**
     * include controls only the persisted copy; the in-memory list gains the offer either way.
     * With include false, the offer disappears at the next restorePendingOffers.
     */
    fun setOfferPending(offer: Offer?, include: Boolean) {
        if (include && offer != null) addPendingOffer(offer)
        offer?.let {
            val currentList = _pendingOffers.value ?: arrayListOf()
            if (!currentList.contains(it)) {
                currentList.add(it)
                _pendingOffers.postValue(currentList)
            }
        }
    }

    fun getPendingOffersSaved(): ArrayList<Offer>? {
        // The TypeToken keeps the generic ArrayList<Offer> type, which erasure would otherwise
        // lose when reading the stored object back.
        val type = object : TypeToken<ArrayList<Offer>?>() {}.type
        return storage.getObject("pendingInstallApps", type)
    }

    fun restorePendingOffers() {
        // Posts whatever storage returns, null included, replacing any in-memory changes made
        // since.
        _pendingOffers.postValue(getPendingOffersSaved())
    }

    private fun removePendingOffer(offer: Offer): List<Offer> {
        // Returns without saving when nothing is stored. Otherwise the list is saved again even if
        // the offer was not in it.
        val pendingOffers = getPendingOffersSaved() ?: return emptyList()
        if (pendingOffers.contains(offer)) {
            pendingOffers.remove(offer)
        }
        savePendingOffers(pendingOffers)
        return pendingOffers
    }

    private fun savePendingOffers(list: ArrayList<Offer>) {
        storage.putObject("pendingInstallApps", list)
    }

    override suspend fun refresh(context: Context) {
        // Offline, it returns without posting, so every LiveData keeps its previous value.
        if (!NetworkUtils.isNetworkAvailable(context)) return

        val request =
            OffersRequest("more_apps", 20, Member.member.developer)

        try {
            val apiResult = repository.fetchOffers(request).data
            val offers = apiResult?.offers
            val selectedId = userManager.selectedOfferId
            // The selection is looked up in the unfiltered offers. If it is not found, null is
            // posted, which clears any earlier selection.
            val selected = offers?.firstOrNull { it.id?.toInt() == selectedId }
            _selectedOffer.postValue(selected)
            publishOffers(offers, apiResult?.fillStatus)
        } catch (ex: Exception) {
            ErrorLogger.log(this, ex)
        }
    }

    fun loadOffersForLocation(context: Context, fillLocation: String, requestType: Int) {
        val request = OffersRequest(fillLocation, requestType, Member.member.developer)
        // The request is built before the network check, but nothing is sent when offline.
        if (!NetworkUtils.isNetworkAvailable(context)) return

        viewModelScope.launch {
            try {
                val apiResult = repository.fetchOffers(request).data
                publishOffers(apiResult?.offers, apiResult?.fillStatus)
            } catch (ex: Exception) {
                ErrorLogger.log(this, ex)
            }
        }
    }

    /**
     * The callback gets one call on each path: the fallback when offline or on an exception, and
     * otherwise the unfiltered API data, which may be null.
     */
    fun loadOffersWithCallback(
        context: Context,
        fillLocation: String,
        selectionKey: String,
        tokenCount: Int,
        callback: OffersCallback
    ) {
        val request = OffersRequest(
            fillLocation,
            tokenCount,
            Member.member.developer,
            selectionKey
        )
        // An empty, non-null response, so failure paths give callers a list they can iterate.
        val fallbackResponse = MoreApps().apply {
            fillStatus = null
            offers = arrayListOf()
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onOffersLoaded(fallbackResponse)
            return
        }

        viewModelScope.launch {
            try {
                val apiResult = repository.fetchOffers(request).data
                // Image caching runs in its own coroutine, so the callback does not wait for it.
                preloadOfferImages(context, apiResult?.offers)
                callback.onOffersLoaded(apiResult)
            } catch (ex: Exception) {
                ErrorLogger.log(this, ex)
                callback.onOffersLoaded(fallbackResponse)
            }
        }
    }

    fun loadOffersAndPost(
        context: Context,
        selectionKey: String,
        fillLocation: String,
        requestType: Int
    ) {
        // selectionKey and fillLocation are swapped into the callee's order, and requestType is
        // passed as tokenCount.
        loadOffersWithCallback(context, fillLocation, selectionKey, requestType, object : OffersCallback {
            override fun onOffersLoaded(offersResponse: MoreApps?) {
                // Results go to offersLiveData, not filteredOffersLiveData. Offline or on error
                // this posts an empty list.
                val filteredOffers = filterExcludedOffers(offersResponse?.offers)
                _offers.postValue(filteredOffers)
            }
        })
    }

    fun getUninstalledOffers(
        context: Context?,
        offers: ArrayList<Offer>
    ): ArrayList<Offer> {
        val uninstalled = arrayListOf<Offer>()
        // An empty input returns the same instance. A null context returns an empty list. Offers
        // with no package name are left out of the result.
        if (offers.isEmpty()) return offers
        if (context == null) return uninstalled

        offers.forEach { offer ->
            offer.appDetails?.packageName?.let { pkg ->
                if (!AppLauncher.isInstalled(context, pkg)) {
                    uninstalled.add(offer)
                }
            }
        }
        return uninstalled
    }

    fun getInstalledOffers(context: Context): List<Offer>? {
        // Returns null when nothing is saved. A missing package name is checked as an empty
        // string.
        return getPendingOffersSaved()?.filter { offer ->
            AppLauncher.isInstalled(context, offer.appDetails?.packageName.orEmpty())
        }
    }

    fun publishOffers(offers: ArrayList<Offer>?, fillStatus: String?) {
        _fillStatus.postValue(fillStatus)
        // Example: ids 5 and 7 with "7" excluded gives a posted list with only offer 5.
        val filtered = filterExcludedOffers(offers)
        _filteredOffers.postValue(filtered)
    }

    /**
     * Searches only the filtered list, so an excluded offer is never found.
     */
    fun findOfferById(id: Int): Offer? = _filteredOffers.value?.firstOrNull { it.id?.toInt() == id }

    fun pickRandomOfferId(campaignType: String): Int? {
        val candidates = _filteredOffers.value
            ?.filter { it.campaignType == campaignType }
            .orEmpty()
        if (candidates.isEmpty()) return null

        // Seeded from the clock. With 3 candidates, nextInt(3) picks index 0, 1 or 2. Filtering
        // has already removed null ids, so a picked offer always has one.
        val random = Random(System.currentTimeMillis())
        return candidates[random.nextInt(candidates.size)].id?.toInt()
    }

    fun updateMemberPreferences(memberId: Int, type: String) {
        // Writes straight into userManager's member and preferences objects; no LiveData is
        // posted.
        userManager.member.id = memberId
        userManager.preferences.type = type
    }

    fun setPendingOffers(offers: ArrayList<Offer>?) {
        // Null means clear: an empty list is both saved and posted.
        val safeList = offers ?: arrayListOf()
        savePendingOffers(safeList)
        _pendingOffers.postValue(safeList)
    }

    // region privates

    private fun preloadOfferImages(context: Context, offers: ArrayList<Offer>?) {
        if (offers.isNullOrEmpty()) return

        val urls = arrayListOf<String>()
        offers.forEach { offer ->
            OfferTextFormatter.formatOfferTextNaira(offer).let {
                if (it.isNotEmpty()) urls.add(it)
            }

            // Fill images are cached only when the member's setting allows it; the offer's icon
            // always is.
            if (SettingsUtils.isEnabled(userManager.member)) {
                offer.fillImageUrl?.takeIf { it.isNotEmpty() }?.let { urls.add(it) }
            }
        }

        viewModelScope.launch {
            IconCache.preload(context, urls)
        }
    }


    /**
     * Filters out the currently excluded offers and offers without an id
     * @param offers Source list that is to be filtered
     */
    private fun filterExcludedOffers(
        offers: ArrayList<Offer>?
    ): ArrayList<Offer> {
        // Ids are compared as strings of their Int value, so id 42 matches "42". An offer with a
        // null id makes the let give null, and null == true is false, so it is dropped.
        val excludedOfferIds = userManager.excludedIds
        return offers.orEmpty().filter { curOffer ->
            curOffer.id?.let { it.toInt().toString() !in excludedOfferIds } == true
        }.let(::ArrayList)
    }

    // endregion

    interface OffersCallback {
        fun onOffersLoaded(offersResponse: MoreApps?)
    }

    interface OfferCallback {
        fun onOfferLoaded(offer: Offer?)
    }

    /** An offer's click (the tiles' install tap) recorded as its impression with its click id. */
    fun trackOfferClick(offer: Offer?) {
        // Both the id and the click id are needed; if either is missing it returns without a
        // request.
        val offerId = offer?.id?.toInt()?.toString() ?: return
        val clickId = offer.clickId ?: return
        viewModelScope.launch {
            try {
                // A failure is only logged; the click is not retried.
                repository.trackOfferImpression(offerId, clickId)
            } catch (ex: Exception) {
                ErrorLogger.log(this, ex)
            }
        }
    }

    fun getOffer(context: Context, offerId: Int, callback: OfferCallback) {
        // Offline, the callback is never called; with no session below, it gets null.
        if(!NetworkUtils.isNetworkAvailable(context)) return

        viewModelScope.launch {
            try {
                // The session is checked inside the coroutine, so the null reply also arrives
                // asynchronously. Any fetch exception also yields null.
                if(userManager.currentSession == null) {
                    callback.onOfferLoaded(null)
                    return@launch
                }
                val response = repository.fetchOffer(offerId)
                callback.onOfferLoaded(response.data)
            } catch (ex: Exception) {
                ErrorLogger.log(this, ex)
                callback.onOfferLoaded(null)
            }
        }
    }

    companion object
}
