/*
 * Applies the outcome of a survey load to the given SurveysTileFragment. Both the success and
 * failure paths first hide loading, stop the pull-to-refresh spinner and clear any earlier error.
 * They then store a survey list in the fragment and end by invoking onLoaded, when set, and then
 * onDataUpdated.
 */
package com.brisania.lr_android.ui.rooms.tiles.surveys

import android.view.View

import com.brisania.rewarded_play.R

import common.Survey
import o.SurveysLoadCallbacks

/**
 * Applies the result of loading surveys to [fragment].
 */
class SurveysTileFragmentCallback internal constructor(
    private val fragment: SurveysTileFragment
) : SurveysLoadCallbacks.SurveysLoadListener {

    override fun onSurveysLoaded(list: ArrayList<Survey>?) {
        fragment.hideLoading()
        fragment.swipeRefresh?.isRefreshing = false
        fragment.clearError()

        // A null list is treated as empty, so the fragment stores no surveys and the empty view is
        // shown below.
        val surveys = list?.toList().orEmpty()
        fragment.setSurveys(surveys)
        fragment.resetAdapter()
        fragment.adapter?.submitList(null)
        fragment.adapter?.submitList(surveys)

        // Re-layout the host and its scroll view after the adapter update.
        fragment.parentFragment?.view?.let { parent ->
            parent.findViewById<View>(R.id.take_surveys_host)?.post {
                parent.findViewById<View>(R.id.take_surveys_host)?.requestLayout()
                parent.findViewById<View>(R.id.take_surveys_nested_scroll)?.requestLayout()
            }
        }

        fragment.setEmptyVisible(surveys.isEmpty())

        fragment.onLoaded?.invoke()
        fragment.onDataUpdated()
    }

    override fun onSurveysLoadFailed(s: String) {
        fragment.hideLoading()
        fragment.swipeRefresh?.isRefreshing = false
        fragment.clearError()

        fragment.setSurveys(emptyList())
        // A blank message, whether empty or whitespace-only, falls back to the generic
        // something_went_wrong string.
        val message = s.ifBlank { fragment.getString(R.string.something_went_wrong) }
        fragment.showError(message)

        fragment.onLoaded?.invoke()
        fragment.onDataUpdated()
    }

}
