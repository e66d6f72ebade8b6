package com.brisania.lr_android.ui.rooms.apps

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.binding
import com.brisania.lr_android.ui.rooms.setBinding
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.App
import o.Offer

/*
 * The preview (developer test-offer) screen's (PreviewOfferFragment) calls on the classes the tree
 * holds them in, under the screen's names. Its loads with the screen's context are in PreviewOfferGaps.kt.
 */

/** The screen's binding, as the base holds it (ui/rooms/SpotlightCompletionMembers.kt's setBinding/binding). */
fun <T : ViewDataBinding> BaseFragment<T>.attachBinding(binding: T) = setBinding(binding)

fun <T : ViewDataBinding> BaseFragment<T>.currentBinding(): T? = binding()

/** A tile's transaction tag, as the offer screen tags its tiles. */
fun Fragment.tileTag(): String = fragmentTag()

/** The offers fetched for the screen's fill location ("more_apps"): the offers view model's list. */
val OffersViewModel.installedOffers: LiveData<ArrayList<Offer>>
    get() = filteredOffersLiveData

/** A random listed offer of the campaign type. */
fun OffersViewModel.randomOfferIdByCampaign(campaignType: String): Offer? = pickRandomOfferId(campaignType)?.let { findOfferById(it) }

/** A listed offer by its id. */
fun OffersViewModel.cachedOffer(id: String): Offer? = id.toIntOrNull()?.let { findOfferById(it) }

/** A member's app by its offer id, among the loaded apps. */
fun AppsViewModel.cachedApp(offerId: String): App? = offerId.toIntOrNull()?.let { findAppByOfferId(it) }

/** The loaded app, as AppsViewModel.AppCallback hands it on. */
abstract class AppLoadCallback : AppsViewModel.AppCallback {
    abstract fun onAppLoaded(app: App?)

    override fun onAppResult(app: App?) = onAppLoaded(app)
}
