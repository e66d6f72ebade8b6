/*
 * Fills the generic account-disabled tile according to a disabled-reason string taken from the
 * fragment arguments. After the view is created the reason is read and the account id text is set.
 * A when block then picks a title and body from string resources and toggles four visibility
 * flags: title, body, days left and update hint. For inactive accounts, a disabled date from the
 * activity-scoped view model is parsed and turned into the whole days left until fourteen days
 * after it.
 */
package com.brisania.lr_android.ui.signUpIn.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import common.AccountDisabledViewModel
import common.DateTimeUtils
import app.FragmentAccountDisabledGenericTileBinding as TileLayoutGenericBinding

class AccountDisabledGenericTileFragment :
    BaseAccountDisabledTileFragment<TileLayoutGenericBinding>() {

    companion object

    /**
     * Activity-scoped, so this resolves to the same AccountDisabledViewModel instance the base
     * class reads the account id from.
     */
    private val viewModel: AccountDisabledViewModel by activityViewModels()

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding = TileLayoutGenericBinding.inflate(inflater, container, false)
        this.binding?.let { viewBindings ->
            viewBindings.setClickListener(this.taskListener)
        }

        return this.binding!!.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to "generic", which no branch below matches, so only the
        // account id is set and every visibility flag keeps what the layout gives it.
        val disabledReason = arguments?.getString("bundleDisabledReason") ?: "generic"
        applyDisabledReason(disabledReason)
    }

    private fun applyDisabledReason(disabledReason: String) {
        this.binding?.setViewModel(accountIdText())

        // The out_of_country branch and the account_review/ip_blocked branch set identical generic
        // text, with only title and body visible; below_min_version shows only the update hint,
        // and phone_verification hides all four parts.
        when (disabledReason) {
            "out_of_country" -> {
                binding?.setTitle(getString(R.string.disabled_reason_support_generic_title))
                binding?.setBody(getString(R.string.disabled_reason_support_generic_body))
                binding?.setTitleVisible(true)
                binding?.setBodyVisible(true)
                binding?.setDaysLeftVisible(false)
                binding?.setUpdateVisible(false)
            }

            /**
             * ! inactive_account:
             * User should only be temporarily banned for 14 days
             */
            "inactive_account" -> {
                binding?.setTitle(getString(R.string.disabled_reason_support_inactive_title))
                binding?.setBody(getString(R.string.disabled_reason_support_inactive_body))
                binding?.setTitleVisible(true)
                binding?.setBodyVisible(true)
                binding?.setUpdateVisible(false)

                // Remaining days are only shown when the disabled date can be parsed
                val disabledUntil = parseDisabledUntil()
                disabledUntil?.let {
                    binding?.setDaysLeft(daysUntil(it).toInt())
                    binding?.setDaysLeftVisible(true)
                } ?: run {
                    binding?.setDaysLeftVisible(false)
                }
            }

            "account_review", "ip_blocked" -> {
                binding?.setTitle(getString(R.string.disabled_reason_support_generic_title))
                binding?.setBody(getString(R.string.disabled_reason_support_generic_body))
                binding?.setTitleVisible(true)
                binding?.setBodyVisible(true)
                binding?.setDaysLeftVisible(false)
                binding?.setUpdateVisible(false)

            }

            /**
             * Below min app version only the update hint is shown
             */
            "below_min_version" -> {
                binding?.setTitleVisible(false)
                binding?.setBodyVisible(false)
                binding?.setDaysLeftVisible(false)
                binding?.setUpdateVisible(true)
            }

            "phone_verification" -> {
                binding?.setTitleVisible(false)
                binding?.setBodyVisible(false)
                binding?.setDaysLeftVisible(false)
                binding?.setUpdateVisible(false)
            }
        }
    }

    /**
     * Returns null without parsing when the view model holds no disabled date; otherwise the
     * string is handed to DateTimeUtils.parseLocalDate with the ISO zoned date-time format.
     */
    private fun parseDisabledUntil(): ZonedDateTime? {
        val disabledUntil = viewModel.getDisabledUntil() ?: return null
        val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
        return DateTimeUtils.parseLocalDate(disabledUntil, formatter)
    }

    /**
     * Counts whole days left until the disabled time plus 14 days, and TimeUnit.toDays truncates
     * toward zero. Disabled 3.5 days ago leaves 10.5 days, shown as 10. Half a day past the end
     * gives 0, and 2.5 days past gives -2, since nothing here clamps the result.
     */
    private fun daysUntil(disabledAt: ZonedDateTime): Long {
        val expectudRemovalInstant = disabledAt.plusDays(14).toInstant().toEpochMilli()
        val nowInstant = ZonedDateTime.now().toInstant().toEpochMilli()

        return TimeUnit.MILLISECONDS.toDays(expectudRemovalInstant - nowInstant)
    }
}
