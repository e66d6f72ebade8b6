/*
 * Shows ten age buttons and saves the one the user taps as the member's birth year. onViewCreated
 * collects the buttons, hands the view model and this fragment to the binding so the layout can
 * call selectAge, and builds a saving snackbar. selectAge locks the buttons, highlights the
 * choice, shows the snackbar and asks BirthYearSelectorViewModel to update the member. Success
 * passes the member to MainViewModel and navigates to account setup complete, while failure
 * reports the error and resetAgeButtons unlocks and recolours the buttons.
 */
package com.brisania.lr_android.ui.signUpIn.v1

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.ui.signUpIn.*
import com.brisania.lr_android.utils.AppStateManager
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.NavigationHelper
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentBirthYearSelectorBinding
import javax.inject.Inject

class BirthYearSelectorFragment : BaseBindingFragment<FragmentBirthYearSelectorBinding>() {
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val birthYearViewModel: BirthYearSelectorViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Built in onViewCreated, so selectAge and its callbacks must not run before the view exists.
     */
    private lateinit var snackbar: com.google.android.material.snackbar.Snackbar
    /**
     * A button's position in this list is the index selectAge uses into getDecadeOptions, so the
     * order age0Btn to age9Btn must match the order of the options.
     */
    private var ageButtons: MutableList<View> = ArrayList()
    /**
     * Text colours of the last selected button before it was turned white. They stay null until
     * the first selection, and while null resetAgeButtons leaves text colours as they are.
     */
    private var defaultTextColors: ColorStateList? = null

    @Inject
    lateinit var eventTracker: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setBinding(FragmentBirthYearSelectorBinding.inflate(inflater, container, false))
        return (getBinding() as FragmentBirthYearSelectorBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        birthYearViewModel.trackDecadeSelection("age_picker")

        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(null)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        ageButtons = arrayListOf(
            (getBinding() as FragmentBirthYearSelectorBinding).age0Btn,
            (getBinding() as FragmentBirthYearSelectorBinding).age1Btn,
            (getBinding() as FragmentBirthYearSelectorBinding).age2Btn,
            (getBinding() as FragmentBirthYearSelectorBinding).age3Btn,
            (getBinding() as FragmentBirthYearSelectorBinding).age4Btn,
            (getBinding() as FragmentBirthYearSelectorBinding).age5Btn,
            (getBinding() as FragmentBirthYearSelectorBinding).age6Btn,
            (getBinding() as FragmentBirthYearSelectorBinding).age7Btn,
            (getBinding() as FragmentBirthYearSelectorBinding).age8Btn,
            (getBinding() as FragmentBirthYearSelectorBinding).age9Btn
        )

        (getBinding() as FragmentBirthYearSelectorBinding).setViewModel(birthYearViewModel)
        (getBinding() as FragmentBirthYearSelectorBinding).setFragment(this)

        // An indefinite snackbar stays up until the reply dismisses it.
        snackbar = com.google.android.material.snackbar.Snackbar.make(view, R.string.saving, Snackbar.LENGTH_INDEFINITE)
    }

    /**
     * Turns every age button white again and makes it clickable
     */
    private fun resetAgeButtons() {
        for (b in ageButtons) {
            b.setBackgroundTintList(ContextCompat.getColorStateList(b.context, R.color.white))
            defaultTextColors?.let { (b as? MaterialButton)?.setTextColor(it) }
            b.setClickable(true)
        }
    }

    /**
     * Set an age
     */
    fun selectAge(b: View, selectedAgeIndex: Int) {
        // Locking every button first stops a second tap from starting another save while one is
        // pending. Only onError unlocks them.
        for (btn in ageButtons) {
            btn.setClickable(false)
        }
        val theme = TypedValue()
        // With resolveRefs set to true, theme.data receives the resolved colour value of
        // colorPrimary from the current theme.
        requireContext().theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, theme, true)
        b.setBackgroundTintList(
            ColorStateList.valueOf(theme.data)
        )
        // The colours are read before they are overwritten so that resetAgeButtons can restore
        // them.
        defaultTextColors = (ageButtons.get(selectedAgeIndex) as MaterialButton).textColors
        (ageButtons.get(selectedAgeIndex) as MaterialButton).setTextColor(Color.WHITE)

        this.snackbar.show()

        // The tapped index picks the option, so index 3 sends the year of the fourth decade
        // option. A null year is sent as 0.
        val age = birthYearViewModel.getDecadeOptions()[selectedAgeIndex].year?.toInt() ?: 0

        // now update the member on the server
        context?.let {
            birthYearViewModel.updateMemberOnServer(
                context = it,
                birthYear = age,
                object : BirthYearSelectorViewModel.NetworkCallback {
                    override fun onSuccess(member: Member) {

                        // This runs even when the fragment is no longer attached, so the shared
                        // member state is still updated.
                        mainViewModel.onMemberChanged(member)

                        // findNavController needs an attached fragment, so dismissing, logging and
                        // navigating are skipped after detachment.
                        if (isAdded) {
                            if (snackbar.isShown) {
                                snackbar.dismiss()
                            }
                            // The label of the current destination is logged under the current
                            // event name before navigating away.
                            eventTracker.logEvent(eventTracker.currentEventName(), findNavController().currentBackStackEntry?.destination?.label.toString())
                            NavigationHelper.navigate(
                                findNavController(),
                                R.id.action_birthYearSelectorV1Fragment_to_accountSetupCompleteFragment,
                                "accountComplete"
                            )
                        }
                    }

                    override fun onError() {
                        snackbar.dismiss()
                        context?.let { c ->
                            AppStateManager.handleError(c)
                        }
                        // Restores the white tint, the saved text colours and clickability on
                        // every button so the user can choose again.
                        resetAgeButtons()
                    }
                }
            )
        }
    }

}
