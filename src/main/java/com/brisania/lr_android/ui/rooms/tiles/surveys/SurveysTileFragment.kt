package com.brisania.lr_android.ui.rooms.tiles.surveys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisania.rewarded_play.R
import common.FragmentSurveysTileBinding
import common.Survey

/**
 * The survey list tile, written from its callers (its Hilt base, its load callback
 * SurveysTileFragmentCallback and its comparators): it loads the surveys on show and on pull to
 * refresh, lists them, and orders them by points, length or incidence rate on request.
 */
class SurveysTileFragment : Hilt_SurveysTileFragment<FragmentSurveysTileBinding>() {

    private var surveys: List<Survey> = emptyList()

    var adapter: SurveysAdapter? = null
        private set

    val swipeRefresh: SwipeRefreshLayout?
        get() = binding?.swipeRefresh

    /** Told after each load, whether it succeeded or failed. */
    var onLoaded: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSurveysTileBinding.inflate(inflater, container, false)
        binding?.fragment = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.surveysList?.layoutManager = LinearLayoutManager(requireContext())
        resetAdapter()
        swipeRefresh?.setOnRefreshListener { loadSurveys(SurveysTileFragmentCallback(this)) }
        loadSurveys(SurveysTileFragmentCallback(this))
    }

    override fun releaseViews() {
        swipeRefresh?.setOnRefreshListener(null)
        adapter = null
    }

    fun hideLoading() {
        binding?.loading?.visibility = View.GONE
    }

    fun clearError() {
        binding?.errorText?.text = null
        binding?.errorText?.visibility = View.GONE
    }

    fun showError(message: String) {
        binding?.errorText?.text = message
        binding?.errorText?.visibility = View.VISIBLE
    }

    fun setSurveys(list: List<Survey>) {
        surveys = list
    }

    /** A fresh adapter on the list, so the next list is drawn anew. */
    fun resetAdapter() {
        adapter = SurveysAdapter()
        binding?.surveysList?.adapter = adapter
    }

    fun setEmptyVisible(visible: Boolean) {
        binding?.emptyText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Lists the loaded surveys in the comparator's order. */
    fun sortSurveys(comparator: Comparator<Survey>) {
        adapter?.submitList(surveys.sortedWith(comparator))
    }

    /** Hook after each load; the tile's own views are already up to date. */
    fun onDataUpdated() {
        view?.requestLayout()
    }

    /** The surveys' rows: each shows the survey's points, and its length where it has one. */
    class SurveysAdapter : ListAdapter<Survey, SurveysAdapter.SurveyRow>(SAME_SURVEY) {
        class SurveyRow(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyRow =
            SurveyRow(LayoutInflater.from(parent.context).inflate(R.layout.item_survey, parent, false) as TextView)

        override fun onBindViewHolder(holder: SurveyRow, position: Int) {
            val survey = getItem(position)
            val points = survey.points?.toInt() ?: 0
            holder.text.text = survey.loi?.let { holder.text.context.getString(R.string.surveys_tile_row, points, it.toInt()) }
                ?: holder.text.context.getString(R.string.surveys_tile_row_points, points)
        }

        private companion object {
            val SAME_SURVEY = object : DiffUtil.ItemCallback<Survey>() {
                override fun areItemsTheSame(oldItem: Survey, newItem: Survey) = oldItem === newItem
                override fun areContentsTheSame(oldItem: Survey, newItem: Survey) = oldItem === newItem
            }
        }
    }
}
