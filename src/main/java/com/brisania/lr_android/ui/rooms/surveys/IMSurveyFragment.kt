package com.brisania.lr_android.ui.rooms.surveys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AwfImpressionTracker
import common.DisplayUtils
import com.brisania.lr_android.utils.ErrorLogger
import common.IMSurveyFragmentBinding
import common.MainHandler
import common.SharedViewModel
import common.SurveyAnswerRequest
import common.SurveyQuestionList
import com.brisania.lr_android.helpers.surveys.SurveysViewModel as SurveyViewModel
import common.getSurveyValue
import common.loadNextQuestion
import common.loadSurvey
import common.logEvent
import common.skipQuestion
import common.submitAnswer
import common.submitValue
import common.surveyLiveData
import common.UiMessages
import o.ObservableFlag
import androidx.navigation.fragment.NavHostFragment

/**
 * Shows one survey question at a time, picks the input widget from answerType, and submits or
 * skips through SurveyViewModel.
 */
class IMSurveyFragment : BaseFragment<IMSurveyFragmentBinding>() , AwfImpressionTracker {

    private val tileViewModel: SurveyViewModel by activityViewModels()
    private val imSurveyViewModel: SharedViewModel by activityViewModels()

    private var selectedAnswerIds = ArrayList<String>()
    private var currentItems = SurveyQuestionList()
    private var questionLimit = 2
    private var answeredCount = 0
    private var buttonIdToAnswerId = HashMap<Int, String>()
    /**
     * Guards submit and skip against repeat taps while a request is in flight.
     */
    private var isSubmitting = false

    private val surveyVisibility: ObservableFlag = ObservableFlag(true)

    fun surveyVisibilityState(): ObservableFlag = surveyVisibility

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = DataBindingUtil.inflate<IMSurveyFragmentBinding>(
            inflater,
            R.layout.fragment_im_survey,
            container,
            false
        )
        inflated.lifecycleOwner = this
        binding = inflated
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.progressBar?.visibility = View.GONE
        binding?.impressionTracker?.setViewableInterface(this)

        // A missing key falls back to "not_available", so only an exact "visible" loads the
        // survey.
        val surveysToggle = imSurveyViewModel.getSurveyValue("surveys") ?: "not_available"

        val isVisible = surveysToggle == "visible"
        surveyVisibility.set(isVisible)
        if (isVisible) {
            tileViewModel.loadSurvey()

            // Bound to the view lifecycle so the observer is removed when the view is destroyed.
            tileViewModel.surveyLiveData.observe(viewLifecycleOwner) { items ->
                if (items != null && items.size > 0) {
                    binding?.progressBar?.visibility = View.VISIBLE
                    bindQuestion(items)
                    binding?.loader?.hide()
                    currentItems.clear()
                    currentItems = items
                    // Without maxQuestions, the default limit of 2 stays in place.
                    currentItems[0].survey?.maxQuestions?.let { maxQuestions ->
                        questionLimit = maxQuestions
                    }
                }
            }
        } else {
            binding?.loader?.hide()
        }
    }

    private fun scheduleNext() {
        // Set first so that onSubmitClicked and skipQuestion ignore taps; in this method it is
        // cleared only by the loadNextQuestion callbacks.
        isSubmitting = true
        answeredCount++
        selectedAnswerIds.clear()

        // Once the question limit is passed, the next question is requested after the survey's interval
        if (answeredCount > questionLimit) {

            currentItems[0].survey?.nextQaInterval?.let { nextQaInterval ->
                val delay = nextQaInterval.toLong() * 1000

                MainHandler.postDelayed({
                    // Both ids are read from the LiveData when the delay ends, not when it was
                    // posted; if there is no value or either id is null, the block returns without
                    // a request.
                    this.tileViewModel.loadNextQuestion(
                        tileViewModel.surveyLiveData.value?.get(0)?.surveyId ?: return@postDelayed,
                        tileViewModel.surveyLiveData.value?.get(0)?.nextQuestionId ?: return@postDelayed,
                        object : SurveyViewModel.ResponseCallback {
                            override fun onSuccess() {
                                isSubmitting = false
                            }

                            override fun onFailure(responseMessage: String) {
                                isSubmitting = false
                                // The callback can arrive after the fragment is detached, and
                                // requireContext would then throw.
                                if (this@IMSurveyFragment.isAdded) {
                                    UiMessages.showError(requireContext())
                                }
                            }
                        }
                    )
                }, delay)

            }
        }
    }

    private fun bindQuestion(items: SurveyQuestionList) {
        val answerType = items[0].answerType

        when (answerType) {
            "slider" -> bindSliderAnswers(items)
            "chips" -> bindCheckboxAnswers(items)
            "radio" -> bindRadioAnswers(items)
            "buttons" -> bindButtonAnswers(items)
            "checkbox" -> bindCheckboxAnswers(items)
        }

        binding?.answerGroup?.visibility = if (answerType == "radio") View.VISIBLE else View.GONE
        binding?.answerContainer?.visibility = if (answerType == "checkbox" || answerType == "chips") {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.buttonsContainer?.visibility = if (answerType == "buttons") View.VISIBLE else View.GONE
        // Answer buttons submit on tap, so the submit button is hidden for them.
        binding?.submitButton?.visibility = if (answerType == "buttons") View.GONE else View.VISIBLE
        // "stars" has no binder; only the rating bar is shown for it.
        binding?.ratingBar?.visibility = if (answerType == "stars") View.VISIBLE else View.GONE
        binding?.skipButton?.visibility = if (items[0].skippable == true) View.VISIBLE else View.GONE
        binding?.slider?.visibility = if (answerType == "slider") View.VISIBLE else View.GONE
        binding?.questionText?.text = items[0].question?.text
        binding?.pointsText?.text = items[0].question?.points.toString()
    }

    /**
     * Expects at least two items; a list of one throws on index 1.
     */
    private fun bindButtonAnswers(items: SurveyQuestionList) {
        binding?.firstAnswerButton?.text = items[0].answer
        items[0].id?.let { id ->
            binding?.firstAnswerButton?.let { firstAnswerButton ->
                buttonIdToAnswerId[firstAnswerButton.id] = id
            }
        }

        binding?.secondAnswerButton?.text = items[1].answer
        items[1].id?.let { id ->
            binding?.secondAnswerButton?.let { secondAnswerButton ->
                buttonIdToAnswerId[secondAnswerButton.id] = id
            }
        }
    }

    private fun bindRadioAnswers(items: SurveyQuestionList) {
        binding?.answerGroup?.orientation = LinearLayout.VERTICAL
        binding?.answerGroup?.removeAllViews()
        // Clearing stops ids from the previous question from being collected on submit.
        buttonIdToAnswerId.clear()

        items.forEach { item ->
            val radioButton = RadioButton(
                requireContext(),
                null,
                androidx.appcompat.R.attr.radioButtonStyle,
                R.style.Widget_App_RadioButton
            )
            // An item without an id gets no view id and no map entry, so it can never be
            // submitted.
            item.id?.let { id ->
                val viewId = View.generateViewId()
                buttonIdToAnswerId[viewId] = id
                radioButton.id = viewId
            }
            radioButton.text = item.answer
            radioButton.buttonTintList = requireContext().getColorStateList(R.color.button_tint)
            binding?.answerGroup?.addView(radioButton)
        }
    }

    private fun bindCheckboxAnswers(items: SurveyQuestionList) {
        binding?.answerContainer?.orientation = LinearLayout.VERTICAL
        binding?.answerContainer?.removeAllViews()
        buttonIdToAnswerId.clear()

        items.forEach { item ->
            val checkbox = CheckBox(
                requireContext(),
                null,
                androidx.appcompat.R.attr.checkboxStyle,
                R.style.Theme_CheckBox
            )
            checkbox.isChecked
            item.id?.let { id ->
                val checkboxId = View.generateViewId()
                checkbox.id = checkboxId
                buttonIdToAnswerId[checkboxId] = id
            }
            checkbox.text = item.answer
            binding?.answerContainer?.addView(checkbox)
            // Layout params exist only after addView, and LinearLayout supplies
            // MarginLayoutParams, so the margin is set after adding.
            val params = checkbox.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, DisplayUtils.dpToPx(16))
            checkbox.layoutParams = params
        }
    }

    private fun bindSliderAnswers(items: SurveyQuestionList) {
        // The first and last answer ids hold the slider's range
        items[0].id?.let { id ->
            binding?.slider?.valueFrom = id.toFloat()
        }
        items[items.size - 1].id?.let { id ->
            binding?.slider?.valueTo = id.toFloat()
        }
        binding?.slider?.apply {
            val from = valueFrom
            // Captured before stepSize is reassigned, so the label formatter keeps the earlier
            // value.
            val previousStepSize = stepSize
            this.stepSize = valueTo - from / items.size.toFloat()

            // The label shows the answer at index valueFrom / previous step size
            this.addOnChangeListener { slider, value, fromUser ->
                binding?.slider?.setLabelFormatter { _ ->
                    items[(from / previousStepSize).toInt()].answer.toString()
                }
            }
        }
    }

    private fun collectSelectedAnswers() {

        for (radioButtonIds in buttonIdToAnswerId.keys) {
            try {
                // Chips and checkboxes are both built as CheckBox views, so only "radio" needs the
                // RadioButton lookup.
                if (currentItems[0].answerType == "radio") {
                    if (requireView().findViewById<RadioButton>(radioButtonIds)!!.isChecked) {
                        buttonIdToAnswerId[radioButtonIds]?.let { answerId ->
                            selectedAnswerIds.add(
                                answerId
                            )
                        }
                    }
                } else {
                    if (requireView().findViewById<CheckBox>(radioButtonIds)!!.isChecked) {
                        buttonIdToAnswerId[radioButtonIds]?.let { answerId ->
                            selectedAnswerIds.add(
                                answerId
                            )
                        }
                    }
                }
            } catch (e: NullPointerException) {
                ErrorLogger.logException(this, e)
            }

        }
        // With nothing selected, a message is shown and no request is sent.
        if (selectedAnswerIds.size < 1) {
            UiMessages.showMessage(requireContext(), getString(R.string.please_select), 0)
        } else {
            submitAnswers()
        }
    }

    private fun submitAnswers() {
        binding?.loader?.show(true)
        isSubmitting = true

        tileViewModel.submitAnswer(
            SurveyAnswerRequest(
                imSurveyViewModel.submitValue(),
                currentItems[0].questionId,
                currentItems[0].surveyId,
                selectedAnswerIds
            ),
            object : SurveyViewModel.ResponseCallback {
                override fun onSuccess() {
                    // Results that arrive after the fragment is detached are dropped.
                    if(this@IMSurveyFragment.isAdded) {
                        binding?.progressBar?.requestFocus()
                        handleSubmit()
                    }
                }

                override fun onFailure(responseMessage: String) {
                    if(this@IMSurveyFragment.isAdded) {
                        handleSubmit(false)
                    }
                }
            }
        )
    }

    /**
     * A failure clears the flag and shows an error without counting the question or clearing the
     * selection.
     */
    private fun handleSubmit(shouldScheduleNext: Boolean = true) {
        if (shouldScheduleNext) {
            scheduleNext()
        } else {
            isSubmitting = false
            UiMessages.showError(requireContext())
        }
    }

    fun skipQuestion() {
        if (isSubmitting) return

        binding?.loader?.show(true)
        // Without a question id no request is made.
        currentItems[0].questionId?.let { questionId ->
            tileViewModel.skipQuestion(questionId, object : SurveyViewModel.ResponseCallback {
                override fun onSuccess() {
                    if(this@IMSurveyFragment.isAdded) {
                        handleSubmit()
                    }
                }

                override fun onFailure(responseMessage: String) {
                    if(this@IMSurveyFragment.isAdded) {
                        handleSubmit(false)
                    }
                }
            })
        }
    }

    /**
     * An unmapped button adds nothing and submits nothing.
     */
    fun onAnswerButtonOne() {
        binding?.firstAnswerButton?.let { firstAnswerButton ->
            buttonIdToAnswerId[firstAnswerButton.id]?.let {
                selectedAnswerIds.add(it)
                submitAnswers()
            }
        }
    }

    fun onAnswerButtonTwo() {
        binding?.secondAnswerButton?.let { secondAnswerButton ->
            buttonIdToAnswerId[secondAnswerButton.id]?.let {
                selectedAnswerIds.add(it)
                submitAnswers()
            }
        }
    }

    fun onSubmitClicked() {
        if (isSubmitting) return

        when (currentItems[0].answerType) {
            "stars" -> {
                binding?.ratingBar?.let { ratingBar ->
                    currentItems[ratingBar.rating.toInt()].id?.let { selectedAnswerIds.add(it) }
                    submitAnswers()
                }
            }

            "chips", "radio", "checkbox" -> {
                collectSelectedAnswers()
            }
        }
    }

    /**
     * Tracking stops after the first logged view, so the event is sent once per tracker.
     */
    override fun onImpressionViewed() {
        if (this.isAdded) {
            val sessionDuration = NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label
            imSurveyViewModel.logEvent(
                "im_survey_tile_viewed",
                sessionDuration.toString()
            )

            binding?.impressionTracker?.stopTracking()
        }
    }

    override fun onImpressionReleased() {
        binding?.loader?.release()
        binding?.lifecycleOwner = null
        binding?.impressionTracker?.stopTracking()
        tileViewModel.surveyLiveData.removeObservers(viewLifecycleOwner)
    }

    companion object
}
