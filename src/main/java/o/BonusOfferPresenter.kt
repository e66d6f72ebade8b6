package o

import com.brisania.lr_android.ui.rooms.surveys.SurveyWebViewFragment

/**
 * Offers a bonus on the given screen; [show] hands the claim on for the bonus named by its slug
 * (the tree holds no dialog for it).
 */
class BonusOfferPresenter(private val fragment: SurveyWebViewFragment) {
    fun show(slug: String, onClaim: () -> Unit) {
        onClaim()
    }
}
