/*
 * Fills the usage-step and install-step hooks of ChallengeStepAdapter for an install challenge.
 * Each hook reads the step's progress for a key, sets a yellow or green progress drawable, then
 * toggles the binding's views and buttons by progress band. The running flag, set through
 * setRunning, gates the install controls while no install is underway, and setRunning re-notifies
 * every step row so the change shows.
 */
package app

import android.content.Context
import com.brisania.rewarded_play.R

/**
 * The true argument and fragment name go straight to ChallengeStepAdapter; factory may be null,
 * and then a finished usage step shows no point note.
 */
class ChallengeProgressBinder(
    private val context: Context,
    source: StepDataSource,
    value: StepCallbacks,
    private val factory: InstallChallenge?,
) : ChallengeStepAdapter(context, true, "OnboardingInstallChallengeV2Fragment", source, value) {

    /**
     * Starts true and is read only by bindInstallStep, to enable or disable the install, open,
     * card and primary controls.
     */
    private var running = true

    fun setRunning(isRunning: Boolean) {
        running = !isRunning
        notifyItemRangeChanged(0, steps().count())
    }

    /**
     * Progress is percentOf(target, endTime) for the key: 0 to 99 shows the step counter and a
     * countdown with the remaining-time subtitle, while exactly 100 shows the check mark and done
     * state.
     */
    override fun bindUsageStep(key: String, binding: ChallengeStepBinding, index: Int) {
        with(binding) {
            val endTime = getEndTime(key)
            val target = getTarget(key)
            val percent = percentOf(target, endTime)
            progressBar.progressDrawable = DrawableLoader.loadDrawable(context, R.drawable.progressbar_yellow_fill)
            setProgressVisible(true)
            setPrimaryEnabled(true)
            // A percent below 0 or above 100 matches neither branch, so only the drawable,
            // progress visibility and primary enable set above are applied.
            when {
                percent < 100 && percent >= 0 -> {
                    setStepVisible(true)
                    setPercent(percent)
                    setPercentVisible(false)
                    setSubtitleVisible(false)
                    setCheckVisible(false)
                    setSubtitle(remainingText(target, endTime))
                    setTimerVisible(true)
                    setDoneVisible(false)
                }

                percent == 100 -> {
                    setStepVisible(true)
                    setPercent(percent)
                    setCheckVisible(true)
                    setPercentVisible(false)
                    setSubtitleVisible(false)
                    setTimerVisible(false)
                    setDoneVisible(true)
                    setPercent(100)
                    setSubtitle(context.getString(R.string.usage_done))
                    button.isEnabled = true
                    // The note shows the points stored under the one-based step index, so index 0
                    // reads key "1"; the primary button then loses its background and turns
                    // yellow.
                    factory?.installPointSchedule?.let {
                        setNoteText(context.getString(R.string.plus_with_number_string_formatted, PointsFormatter.format(it[(index + 1).toString()])))
                        primaryButton.background = null
                        primaryButton.setTextColor(context.resources.getColor(R.color.yellow, context.theme))
                    }
                }
            }
        }
    }

    /**
     * installProgress(key) is a Double percentage: exactly 0.0 is not started, 0.01 to 99.9 is
     * installing, exactly 100.0 is installed.
     */
    override fun bindInstallStep(key: String, binding: ChallengeStepBinding) {
        with(binding) {
            setProgressVisible(true)
            progressBar.progressDrawable = DrawableLoader.loadDrawable(context, R.drawable.progressbar_green_fill)
            when (val value = installProgress(key)) {
                0.0 -> {
                    setPrimaryEnabled(running)
                    stepCard.isEnabled = true
                    installButton.isEnabled = running
                    stepCard.isEnabled = running
                    openButton.isEnabled = running
                    cancelButton.isEnabled = false
                    button.isEnabled = true
                    setDoneVisible(false)
                    setPercentVisible(true)
                    setTimerVisible(false)
                    setStepVisible(false)
                    setCheckVisible(false)
                    setSubtitleVisible(false)
                }

                in 0.01..99.9 -> {
                    setPrimaryEnabled(true)
                    stepCard.isEnabled = true
                    installButton.isEnabled = false
                    openButton.isEnabled = true
                    cancelButton.isEnabled = true
                    button.isEnabled = true
                    setDoneVisible(false)
                    setPercentVisible(false)
                    setSubtitleVisible(true)
                    setTimerVisible(false)
                    setStepVisible(true)
                    setCheckVisible(false)
                    setSubtitle(context.getString(R.string.installing))
                    // toInt truncates, so 42.7 shows as 42.
                    setPercent(value.toInt())
                }

                // A finished install disables the card and the install, open and cancel buttons,
                // leaving the primary and generic buttons enabled.
                100.0 -> {
                    setPrimaryEnabled(true)
                    stepCard.isEnabled = false
                    installButton.isEnabled = false
                    openButton.isEnabled = false
                    cancelButton.isEnabled = false
                    button.isEnabled = true
                    setProgressVisible(true)
                    setStepVisible(true)
                    setCheckVisible(false)
                    setPercentVisible(false)
                    setSubtitleVisible(false)
                    setTimerVisible(false)
                    setDoneVisible(false)
                    setPercent(100)
                    setSubtitle(context.getString(R.string.installed_exclamation_mark))
                }

                else -> {
                    setPrimaryEnabled(running)
                    stepCard.isEnabled = true
                    installButton.isEnabled = running
                    stepCard.isEnabled = running
                    openButton.isEnabled = running
                    cancelButton.isEnabled = false
                    button.isEnabled = true
                    setDoneVisible(false)
                    setPercentVisible(true)
                    setTimerVisible(false)
                    setStepVisible(false)
                    setCheckVisible(false)
                    setSubtitleVisible(false)
                }
            }
        }
    }
}
