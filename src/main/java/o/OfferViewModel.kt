package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Method
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * Provides functionality for retrieving, caching, and managing offers from the backend.
 */
class OfferViewModel @Inject constructor(
    private val repository: OfferRepository,
    private val target: Any,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val prefs: PrefsStore
) : OfferViewModelBase(repository, target) {

    private val offers = MutableLiveData<ArrayList<Offer>>()
    val offersLiveData: LiveData<ArrayList<Offer>> get() = offers

    private val searchResults = MutableLiveData<ArrayList<Offer>>()
    val searchResultsLiveData: LiveData<ArrayList<Offer>> get() = searchResults

    /**
     * Offers awaiting install; also persisted under "pendingInstallApps".
     */
    private val installedOffers = MutableLiveData<ArrayList<Offer>>()
    val installedOffersLiveData: LiveData<ArrayList<Offer>> get() = installedOffers

    private val pendingOffers = MutableLiveData<ArrayList<Offer>>()
    val pendingOffersLiveData: LiveData<ArrayList<Offer>> get() = pendingOffers

    /**
     * Currently selected offer, if any.
     */
    private val selectedOffer = MutableLiveData<Offer?>()
    val getSelectedOffer: LiveData<Offer?> get() = selectedOffer

    /**
     * Stores [id] in the settings.
     */
    fun selectSearchResult(id: String) {
        val appSettings = settings
        appSettings.id = id
        saveSettings(appSettings)
    }

    /**
     * Fetches offers from the backend and updates the search results and the selected offer.
     */
    override suspend fun loadOffers(context: Context) {
        // Without a member id this returns silently, with no log and no LiveData update.
        val memberGuid = callOnTarget(-1659205394, "MediaSessionCompatToken") as String? ?: return

        val deviceInfo = deviceInfoProvider.getDeviceInfo()
        try {
            val hasBattery = hasBattery()
            // A null or non-Boolean result throws inside the try, so the error is only logged and
            // neither LiveData is updated.
            val requestLocationPermission = callOnTarget(848451798, "ensureViewModelStore") as Boolean
            val requestExactAlarmPermission =
                callOnTarget(320516408, "write", arrayOf(AppSettings::class.java), settings) as Boolean
            // This path always uses the "more_apps" location, a limit of 20 and an empty selection
            // key.
            val response: ApiResult<OfferResponse> = repository.fetchOffers(
                memberGuid,
                deviceInfo?.brand,
                deviceInfo?.device,
                deviceInfo?.manufacturer,
                deviceInfo?.model,
                "more_apps",
                20,
                "",
                hasBattery,
                requestLocationPermission,
                requestExactAlarmPermission
            )
            val offerResponse = response.getData()
            val list = offerResponse?.offers
            // The selected offer is looked up in the unfiltered response, so it can be set even
            // when updateOffers later filters it out of the search results.
            selectedOffer.postValue(findOfferInList(list ?: emptyList()))
            updateOffers(offerResponse?.offers, offerResponse?.fillStatus)
        } catch (e: Exception) {
            ErrorLogger.log(this, e)
        }
    }

    /** Returns the list of all currently loaded offers. */
    fun currentOffers(): List<Offer> = offers.value ?: arrayListOf()

    /** Returns the current search results. */
    fun currentSearchResults(): List<Offer> = searchResults.value ?: arrayListOf()

    /** Returns currently tracked pending offers. */
    fun currentPendingOffers(): List<Offer> = pendingOffers.value ?: arrayListOf()

    /**
     * Finds a pending offer by package name.
     */
    fun findPendingByPackage(packageName: String): Offer? =
        pendingOffers.value?.firstOrNull { it.appDetails?.packageName == packageName }

    /** Returns the list of installed offers. */
    fun currentInstalledOffers(): List<Offer> = installedOffers.value ?: arrayListOf()

    /** Clears the currently selected offer, if any. */
    fun clearSelectedOffer() {
        selectedOffer.postValue(null)
    }

    private fun findOfferInList(list: List<Offer>): Offer? {
        // The offer ids are compared by equality with whatever the target returns. If that result
        // is null, the first offer with a null id matches.
        val selectedId = callOnTarget(323397832, "PlaybackStateCompatCustomAction")
        return list.find { it.id == selectedId }
    }

    /**
     * Fetches offers for [fillLocation] and posts the filtered result to the search results.
     */
    fun fetchOffersForFill(fillLocation: String, limit: Int) {
        val memberGuid = callOnTarget(-1659205394, "MediaSessionCompatToken") as String?
        if (memberGuid == null) return
        // Device info is read on the calling thread, before the coroutine starts.
        val deviceInfo = deviceInfoProvider.getDeviceInfo()
        viewModelScope.launch {
            try {
                val hasBattery = hasBattery()
                val requestLocationPermission = callOnTarget(848451798, "ensureViewModelStore") as Boolean
                val requestExactAlarmPermission =
                    callOnTarget(320516408, "write", arrayOf(AppSettings::class.java), settings) as Boolean
                val response: ApiResult<OfferResponse> = repository.fetchOffers(
                    memberGuid,
                    deviceInfo?.brand,
                    deviceInfo?.device,
                    deviceInfo?.manufacturer,
                    deviceInfo?.model,
                    fillLocation,
                    limit,
                    "",
                    hasBattery,
                    requestLocationPermission,
                    requestExactAlarmPermission
                )
                val offerResponse = response.getData()
                updateOffers(offerResponse?.offers, offerResponse?.fillStatus)
            } catch (e: Exception) {
                ErrorLogger.log(this, e)
            }
        }
    }

    /**
     * True if a pending offer has the given [id].
     */
    fun containsSearchResult(id: String): Boolean =
        pendingOffersLiveData.value.orEmpty().any { it.id == id }

    /**
     * Fetches offers and posts the filtered result to [offersLiveData].
     */
    fun fetchOffers(context: Context, selectionKey: String, fillLocation: String, limit: Int) {
        val callback: (OfferResponse?) -> Unit = onResult@{ response ->
            // Compares against the LiveData object itself, not its value.
            if ((response?.offers as Any?) == searchResultsLiveData) return@onResult
            offers.postValue(updateOffersList(response?.offers))
        }
        fetchOffersWithCallback(
            context = context,
            fillLocation = fillLocation,
            selectionKey = selectionKey,
            limit = limit,
            callback = object : OffersCallback {
                override fun onResult(offerResponse: OfferResponse?) = callback(offerResponse)
            }
        )
    }

    /**
     * Fetches offers, preloads their images and passes the response to [callback].
     * On failure, or when no member id is known, an empty response is passed instead.
     */
    fun fetchOffersWithCallback(
        context: Context,
        fillLocation: String,
        selectionKey: String,
        limit: Int,
        callback: OffersCallback
    ) {
        // One empty response, with no offers and a null fillStatus, serves both the no-member path
        // and the failure path, so the callback never gets an exception.
        val emptyResponse = OfferResponse()
        emptyResponse.fillStatus = null
        emptyResponse.offers = arrayListOf()
        val memberGuid = callOnTarget(-1659205394, "MediaSessionCompatToken") as String?
        if (memberGuid == null) {
            // In this case the callback runs synchronously on the caller's thread. Otherwise it
            // runs later, from viewModelScope.
            callback.onResult(emptyResponse)
            return
        }
        val deviceInfo = deviceInfoProvider.getDeviceInfo()
        viewModelScope.launch {
            try {
                val hasBattery = hasBattery()
                val requestLocationPermission = callOnTarget(848451798, "ensureViewModelStore") as Boolean
                val requestExactAlarmPermission =
                    callOnTarget(320516408, "write", arrayOf(AppSettings::class.java), settings) as Boolean
                val result: ApiResult<OfferResponse> = repository.fetchOffers(
                    memberGuid,
                    deviceInfo?.brand,
                    deviceInfo?.device,
                    deviceInfo?.manufacturer,
                    deviceInfo?.model,
                    fillLocation,
                    limit,
                    selectionKey,
                    hasBattery,
                    requestLocationPermission,
                    requestExactAlarmPermission
                )
                val offerResponse = result.getData()
                // preloadImages starts its own coroutine, so the callback does not wait for images
                // to load.
                preloadImages(context, offerResponse?.offers)
                callback.onResult(offerResponse)
            } catch (e: Exception) {
                ErrorLogger.log(this, e)
                callback.onResult(emptyResponse)
            }
        }
    }

    /** Collects the image URLs of [list] and preloads them. */
    private fun preloadImages(context: Context, list: ArrayList<Offer>?) {
        if (!list.isNullOrEmpty()) {
            val imageList = ArrayList<String>()
            for (offer in list) {
                val imageUrl = OfferImageResolver.imageUrl(offer)
                if (imageUrl.length > 0) {
                    imageList.add(imageUrl)
                }
                // The version gate is checked for each offer. Fill images are added only while it
                // is enabled, and empty URLs are never added.
                if (VersionGate.isEnabled(settings, "8.15")) {
                    val fillImageUrl = offer.fillImageUrl
                    if (fillImageUrl != null && fillImageUrl.length > 0) {
                        imageList.add(fillImageUrl)
                    }
                }
            }
            viewModelScope.launch {
                ImagePreloader.preload(context, imageList)
            }
        }
    }

    /**
     * Fetches a single offer by its ID from the backend.  The callback receives the
     * offer, or null on failure.
     */
    fun fetchOfferById(offerId: String, callback: OfferItemCallback) {
        viewModelScope.launch {
            try {
                // When the target returns null, the callback receives null without a backend call.
                if (callOnTarget(1812533877, "MediaDescriptionCompat") == null) {
                    callback.onResult(null)
                    return@launch
                }
                val response: ApiResult<Offer?> = repository.fetchOffer(offerId)
                val offer = response.getData()
                callback.onResult(offer)
            } catch (e: Exception) {
                ErrorLogger.log(this, e)
                callback.onResult(null)
            }
        }
    }

    /**
     * Replaces and persists the pending offers.
     */
    fun setPendingOffers(list: ArrayList<Offer>?) {
        // A null list is stored and posted as an empty list.
        val stored = list ?: arrayListOf()
        savePendingOffers(stored)
        // postValue is asynchronous, so pendingOffers.value may still show the old list right
        // after this call.
        pendingOffers.postValue(stored)
    }

    /**
     * Posts the filtered [list] to the search results.
     */
    fun updateOffers(list: ArrayList<Offer>?, fillStatus: String?) {
        val updated = updateOffersList(list)
        searchResults.postValue(updated)
    }

    /**
     * Finds a search result by its ID.
     */
    fun findOfferById(offerId: String): Offer? {
        return searchResultsLiveData.value?.firstOrNull { it.id == offerId }
    }

    /**
     * Looks up an offer by package name in the search results, then in the
     * general offers, then in the pending offers.
     */
    fun findOfferByPackage(packageName: String): Offer? {
        val fromInstalled = searchResultsLiveData.value?.firstOrNull { it.appDetails?.packageName == packageName }
        if (fromInstalled != null) return fromInstalled

        return offers.value?.firstOrNull { it.appDetails?.packageName == packageName }
            ?: pendingOffers.value?.firstOrNull { it.appDetails?.packageName == packageName }
    }

    /**
     * Passes the offer's id to the target, then filters the search results again.
     */
    fun markInstalled(offer: Offer?) {
        val offerId = offer?.id
        if (offerId != null) {
            // The exclusion list is read after this call, inside updateOffersList.
            callOnTarget(-704851129, "read", arrayOf(String::class.java), offerId)
        }
        // This filters the current value, which does not yet include any postValue still waiting
        // to be delivered.
        searchResults.postValue(
            updateOffersList(searchResults.value)
        )
    }

    /** Builds a copy of [list] without offers whose id the target reports as excluded. */
    private fun updateOffersList(list: ArrayList<Offer>?): ArrayList<Offer> {
        // The exclusion list is read once per call, and entries with a null id are always dropped.
        // For example, offers with ids 1, null and 2, with 2 excluded, give a new list holding
        // only the offer with id 1. A null input gives an empty list, and the input list is never
        // modified.
        val excludedIds = callOnTarget(1743485114, "MediaBrowserCompatMediaItem") as Array<*>?
        val array = ArrayList<Offer>()
        list?.forEach { entry ->
            val id = entry.id ?: return@forEach
            if (excludedIds!!.contains(id)) return@forEach

            array.add(entry)
        }
        return array
    }

    /**
     * Reports an offer to the backend using one of the backend-supported reasons:
     *
     *  - "bad_link"
     *  - "wrong_app"
     *  - "incompatible"
     *  - "other"
     *  - "hidden_by_user"
     *
     */
    fun reportOffer(offer: Offer?, reason: String, callback: OfferCallback) {
        viewModelScope.launch {
            try {
                // Any other reason is sent as "other".
                val backendReason = when (reason) {
                    "bad_link", "wrong_app", "incompatible", "other", "hidden_by_user" -> reason
                    else -> "other"
                }

                val offerId = offer?.id
                // A missing offer or id fails without any backend call.
                if (offerId == null) {
                    callback.onFailure()
                    return@launch
                }

                repository.reportOffer(offerId, backendReason)
                // Success means only that repository.reportOffer returned without throwing.
                callback.onSuccess()
            } catch (e: Exception) {
                ErrorLogger.log(this, e)
                callback.onFailure()
            }
        }
    }


    /**
     * Adds an offer to the persisted pending list.
     */
    private fun addPendingOffer(offer: Offer) {
        val list = pendingInstallAppsRaw() ?: arrayListOf()
        // Duplicate detection uses Offer equality, and a duplicate leaves the stored list unsaved.
        if (list.contains(offer)) return
        list.add(offer)
        savePendingOffers(list)
    }

    private fun savePendingOffers(list: ArrayList<Offer>) = prefs.putObject("pendingInstallApps", list)

    private fun removePendingOffer(offer: Offer): List<Offer> {
        // With nothing persisted, nothing is written and an empty list is returned.
        val list = pendingInstallAppsRaw() ?: return arrayListOf()
        if (list.contains(offer)) {
            list.remove(offer)
        }
        // The list is saved again even when the offer was not in it.
        savePendingOffers(list)
        return list
    }

    /**
     * Records [installSource] on the offer and adds it to the installed or the pending list.
     * With [isPendingUpdated] the offer is also stored in the persisted pending list.
     */
    fun updateInstalled(offer: Offer?, isPendingUpdated: Boolean, shouldUninstall: Boolean = false, installSource: String = "playstore") {
        if (offer != null) {
            // installSource is set on the caller's object before it is persisted or added, so both
            // copies carry it.
            offer.installSource = installSource
            if (isPendingUpdated) {
                addPendingOffer(offer)
            }
            // shouldUninstall selects the installed list; otherwise the pending list is used.
            val target = if (shouldUninstall) {
                installedOffersLiveData.value ?: ArrayList()
            } else {
                pendingOffersLiveData.value ?: ArrayList()
            }
            try {
                // The list held by the LiveData is changed in place, so readers of .value see the
                // addition before the posted value is delivered. When the LiveData was still null,
                // a new list is created and posted.
                if (!target.contains(offer)) {
                    target.add(offer)
                    if (shouldUninstall) {
                        installedOffers.postValue(target)
                    } else {
                        pendingOffers.postValue(target)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(this, e)
            }
        }
    }

    /**
     * Removes the offer with the given package name from the pending offers.
     */
    fun uninstallOffer(packageName: String) {
        findOfferByPackage(packageName)?.let { offer ->
            removeOffer(offer)
        }
    }

    /**
     * Removes an offer from the persisted pending list and from the installed
     * list (shouldReveal == true) or the pending list.
     */
    fun removeOffer(offer: Offer, shouldReveal: Boolean = false) {
        // The persisted list is updated first, even when the LiveData list is null or empty and
        // the method returns early.
        removePendingOffer(offer)
        val target: ArrayList<Offer>? = if (shouldReveal) installedOffers.value else pendingOffers.value
        if (target == null) {
            return
        }
        if (target.size == 0) {
            return
        }
        try {
            if (target.contains(offer)) {
                target.remove(offer)
                if (shouldReveal) {
                    installedOffers.postValue(target)
                } else {
                    pendingOffers.postValue(target)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(this, e)
        }
    }

    /** Returns a random offer from the currently stored offers (searchResults preferred). */
    fun pickRandomOffer(): Offer? {
        return searchResultsLiveData.value?.randomOrNull() ?: offersLiveData.value?.randomOrNull()
    }

    /** Returns a random offer-id by campaign type. */
    fun randomOfferIdByCampaign(campaignType: String): String? {
        val list = searchResultsLiveData.value?.filter { it.campaignType == campaignType } ?: return null
        // Each call builds a new Random seeded with the current time.
        return if (list.isEmpty()) null else list[Random(System.currentTimeMillis()).nextInt(list.size)].id
    }

    /** Finds a search result by package name. */
    fun findOfferForPackage(packageName: String): Offer? =
        searchResultsLiveData.value?.firstOrNull { it.appDetails?.packageName == packageName }

    /**
     * Returns the raw persisted list of pending installed offers without filtering.
     */
    fun pendingInstallAppsRaw(): ArrayList<Offer>? {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Offer objects
        // rather than generic maps.
        val type = object : TypeToken<ArrayList<Offer>>() {}.type
        return prefs.getObject("pendingInstallApps", type) as ArrayList<Offer>?
    }

    /**
     * Reloads the pending offers LiveData from the persisted list.
     */
    fun refreshPendingOffers() {
        val snapshot = pendingInstallAppsRaw()
        // setValue is synchronous and, by the LiveData contract, must be called on the main
        // thread, unlike the postValue calls elsewhere. A null snapshot is stored as null.
        pendingOffers.value = snapshot
    }

    /**
     * Calls [methodName] on [target] through reflection. The method is looked up once and
     * cached under [cacheKey]; an exception thrown by the call is rethrown unwrapped.
     */
    private fun callOnTarget(
        cacheKey: Int,
        methodName: String,
        parameterTypes: Array<Class<*>> = emptyArray(),
        vararg args: Any?
    ): Any? {
        try {
            // The cache is keyed only by the int, and the name and parameter types are used only
            // on the first miss. Each key must therefore always be passed with the same method
            // name and signature, or a later call reuses the wrong method.
            var method = ReflectionCache.methods[cacheKey]
            if (method == null) {
                method = (ReflectionCache.classFor(0, 21, 15868.toChar()) as Class<*>)
                    .getMethod(methodName, *parameterTypes)
                ReflectionCache.methods[cacheKey] = method
            }
            // args must match the parameterTypes used when the method was first looked up. With no
            // parameters, the vararg is empty.
            return (method as Method).invoke(target, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in an InvocationTargetException, so
            // the cause is rethrown and callers' catch blocks see the target's own exception. A
            // failed lookup has no cause and is rethrown as is.
            throw e.cause ?: e
        }
    }

    interface OffersCallback {
        fun onResult(offerResponse: OfferResponse?)
    }

    interface OfferItemCallback {
        fun onResult(offer: Offer?)
    }

    interface OfferCallback {
        fun onSuccess()
        fun onFailure()
    }

    companion object

}
