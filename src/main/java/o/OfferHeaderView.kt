/*
 * Header view that shows either an offer or an installed app through data binding. The binding
 * receives this view and the shared OfferHelper, and the layout reads the observable icon URL,
 * publisher, installed flag and points. setOffer and setApp set the installed flag, store their
 * argument, pass it to the binding, then fill the observables and the title from it.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.brisania.rewarded_play.R

class OfferHeaderView : FrameLayout {
    private var joinedFragment: OfferHeaderBinding? = null

    /**
     * Both are assigned only inside setOffer and setApp, before the bind step that reads them.
     */
    private lateinit var offer: Offer
    private lateinit var app: AppInfo

    var iconUrl: ObservableValue<String> = ObservableValue("")
    var publisher: ObservableValue<String> = ObservableValue("")
    /**
     * This is false after setOffer and true after setApp, so the layout can tell which source is
     * shown.
     */
    var isAppInstalled: ObservableFlag = ObservableFlag(false)
    /**
     * Only setOffer updates this. After setApp the previous value stays.
     */
    var points: ObservableNumber = ObservableNumber(0)

    constructor(context: Context) : super(context) {
        inflateContent(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflateContent(context)
    }

    private fun inflateContent(context: Context) {
        val inflater = LayoutInflater.from(context)
        if (!isInEditMode) {
            // In edit mode the plain layout is inflated instead, and the binding stays null.
            joinedFragment = DataBindingUtil.inflate(inflater, R.layout.offer_header, this, true) as OfferHeaderBinding?
            joinedFragment?.setView(this)
            joinedFragment?.setHelper(OfferHelper.instance)
        } else {
            inflater.inflate(R.layout.offer_header, this, true)
        }
    }

    private fun bindOffer() {
        iconUrl.set(IconUrlResolver.offerIconUrl(offer))
        // A null publisher leaves the earlier publisher text in place.
        offer.publisherName?.let { setPublisherName(it) }
        points.set(OfferHelper.instance.getPoints(offer))
        setTitle(offer.displayTitle ?: "")
    }

    private fun bindApp() {
        iconUrl.set(IconUrlResolver.appIconUrl(app))
        // The app's own publisher name wins, and the offer's name is the fallback.
        val name = app.publisherName ?: app.offer?.publisherName
        name?.let { setPublisherName(it) }
        val displayTitle = app.offer?.displayTitle
        // For example, a null displayTitle with title "X" gives "X". If both are null, the title
        // becomes an empty string.
        val title = if (displayTitle != null) {
            displayTitle
        } else {
            app.offer?.title
        }
        setTitle(title ?: "")
    }

    private fun setTitle(text: String) {
        // Applies the text with the H3 style. Without a binding nothing happens.
        joinedFragment?.titleText?.let {
            it.setText(
                text,
                R.style.H3
            )
        }
    }

    private fun setPublisherName(name: String) {
        // Inserts the name into the publisher_made_by format string.
        publisher.set(String.format(resources.getString(R.string.publisher_made_by), name))
    }

    fun setOffer(offer: Offer) {
        isAppInstalled.set(false)
        this.offer = offer
        joinedFragment?.setOffer(offer)
        // This must run after the assignment above, because bindOffer reads offer.
        bindOffer()
    }

    fun setApp(app: AppInfo) {
        isAppInstalled.set(true)
        this.app = app
        joinedFragment?.setApp(app)
        bindApp()
    }
}
