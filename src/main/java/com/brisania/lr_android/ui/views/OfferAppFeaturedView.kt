/*
 * A FrameLayout that inflates the featured-app layout and exposes observable fields that the
 * layout's data binding reads. bind() copies an Offer's icon, title and points into those
 * observables and keeps the Offer. openOffer() later passes that Offer to whatever
 * OfferAppViewInterface was set. A tap therefore reaches the interface only after both bind() and
 * setOfferViewInterface() (or a direct assignment) have run.
 */
package com.brisania.lr_android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.brisania.lr_android.utils.ViewHandler
import com.brisania.rewarded_play.R
import interfaces.OfferAppViewInterface
import model.Offer
import databinding.ElementFeaturedAppBinding

class OfferAppFeaturedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private var binding: ElementFeaturedAppBinding? = null
    var offerAppViewInterface: OfferAppViewInterface? = null

    var iconUrl: ObservableField<String> = ObservableField("")
    var title: ObservableField<String> = ObservableField("")
    var maxPoints: ObservableInt = ObservableInt()
    var offer: Offer? = null
    val ongoingUsage = ObservableBoolean()

    init {
        initBinding(context)
    }

    private fun initBinding(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // In the layout editor preview the plain inflater is used, so binding stays null and no
        // handler or view variable is set.
        if (!isInEditMode) {
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.element_featured_app, this, true
            ) as ElementFeaturedAppBinding?
            binding?.setViewHandler(ViewHandler())
            // Passing this gives the layout access to this view's observable fields and methods.
            binding?.setView(this)
        } else {
            layoutInflater.inflate(R.layout.element_featured_app, this, true)
        }
    }

    fun openOffer() {
        // Does nothing until bind() has stored an offer or if no interface is set.
        offer?.let {
            offerAppViewInterface?.openOffer(it)
        }
    }

    fun bind(offer: Offer, points: Int, ongoing: Boolean) {
        iconUrl.set(offer.icon)
        title.set(offer.displayTitle)
        maxPoints.set(points)
        this.offer = offer
        // The flag is set only when the caller asks for it and the campaign type is exactly
        // "ongoing_usage"; for example, ongoing=true with any other type gives false.
        ongoingUsage.set(ongoing && offer.campaignType == "ongoing_usage")
    }

    fun setOfferViewInterface(offerAppViewInterface: OfferAppViewInterface) {
        this.offerAppViewInterface = offerAppViewInterface
    }

}
