/*
 * Lets the user pick male or female, saves the choice and then moves on to the decade selection
 * screen. A tap reaches selectMale or selectFemale. These run saveGender, which saves through the
 * fragment-scoped view model, and updateGenderColors, which recolors both options. Saving disables
 * both icons until onViewCreated runs again, which re-enables them and restores colors from the
 * member held by MainViewModel. A successful save pushes the returned member into that
 * activity-scoped view model before navigating.
 */
package com.brisania.lr_android.ui.signUpIn.v1

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.utils.AppStateManager
import com.brisania.lr_android.utils.NavigationHelper
import com.brisania.lr_android.viewmodels.GenderSelectorViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentGenderV1SelectorBinding

class GenderSelectorFragment : BaseBindingFragment<FragmentGenderV1SelectorBinding>() {
    /**
     * Scoped to this fragment, while MainViewModel is scoped to the activity and shared by its
     * fragments.
     */
    private val genderViewModel by viewModels<GenderSelectorViewModel>()
    private val mainViewModel: MainViewModel by activityViewModels()

    private fun saveGender(gender: String) {
        // Disabling both icons blocks a second save while this one is in flight; only
        // onViewCreated turns them back on.
        binding.maleIcon.isClickable = false
        binding.femaleIcon.isClickable = false

        // The indefinite length keeps the snackbar up until one of the callbacks dismisses it.
        val snackbar = Snackbar.make(requireView(), R.string.saving, Snackbar.LENGTH_INDEFINITE)
        snackbar.show()
        context?.let { ctx ->
            genderViewModel.setGender(ctx, gender, object : GenderSelectorViewModel.Callback {
                override fun onSuccess(member: Member) {
                    snackbar.dismiss()
                    mainViewModel.onMemberChanged(member)
                    // The callback may arrive after the fragment is detached, when
                    // findNavController would throw, so navigation is skipped then.
                    if (isAdded) {
                        NavigationHelper.navigate(
                            findNavController(),
                            R.id.action_genderV1SelectorFragment_to_decadeV1SelectorFragment,
                            "decade/selection"
                        )
                    }
                }

                override fun onFailure() {
                    snackbar.dismiss()
                    // Failure clears the stored session but still goes to the same decade screen
                    // as success.
                    AppStateManager.clearSession(ctx)
                    if (isAdded) {
                        NavigationHelper.navigate(
                            findNavController(),
                            R.id.action_genderV1SelectorFragment_to_decadeV1SelectorFragment,
                            "decade/selection"
                        )
                    }
                }
            })
        }
    }

    private fun updateGenderColors(context: Context, gender: String) {
        val typedValue = TypedValue()
        // With resolveRefs true, data holds the final color int rather than a reference to another
        // resource.
        requireContext().theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true)
        val primaryColor = typedValue.data

        // The passed gender's own icon and label turn grey while the other option takes
        // colorPrimary; any string other than male or female leaves both unchanged.
        if (gender == "male") {
            binding.maleIcon.setColorFilter(
                ContextCompat.getColor(context, R.color.grey),
                PorterDuff.Mode.SRC_IN
            )
            binding.maleLabel.setTextColor(ContextCompat.getColor(context, R.color.grey))
            binding.femaleIcon.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
            binding.femaleLabel.setTextColor(ColorStateList.valueOf(primaryColor))
        } else if (gender == "female") {
            binding.femaleIcon.setColorFilter(
                ContextCompat.getColor(context, R.color.grey),
                PorterDuff.Mode.SRC_IN
            )
            binding.femaleLabel.setTextColor(ContextCompat.getColor(context, R.color.grey))
            binding.maleIcon.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
            binding.maleLabel.setTextColor(ColorStateList.valueOf(primaryColor))
        }
    }

    /**
     * Colors change at once, before the save callback returns; with no context attached, neither
     * step runs.
     */
    fun selectFemale() {
        context?.let {
            saveGender("female")
            updateGenderColors(it, "female")
        }
    }

    fun selectMale() {
        context?.let {
            saveGender("male")
            updateGenderColors(it, "male")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGenderV1SelectorBinding.inflate(inflater, container, false)
        // Giving the binding this fragment lets layout expressions reach it and its public select
        // methods.
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(null)

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The icons are re-enabled here because a previous saveGender left them unclickable.
        genderViewModel.beginGenderSelection()
        binding.femaleIcon.isClickable = true
        binding.maleIcon.isClickable = true

        // Restore selected gender indicator
        mainViewModel.getMemberData().value?.let { member ->
            member.gender?.let { gender ->
                updateGenderColors(view.context, gender)
            }
        }
    }

    companion object
}
