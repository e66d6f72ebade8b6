/*
 * Fills each offer row's progress area in two phases: usage progress on a yellow bar and install
 * progress on a green bar. Usage progress is a percentage of a metadata time against an end time.
 * Install progress is parsed from a progress string. Each bind picks the enabled buttons and the
 * visible status pieces from the percentage range. setButtonsDisabled changes a flag that only the
 * not-started install state reads, then rebinds every row so the change shows.
 */
package app

import android.content.Context
import com.brisania.rewarded_play.R

class OfferProgressAdapter(private val context: Context, channelType: String, downloadStatusManager: DownloadStatusManager,
                           mediaSource: MediaSource)
	: OfferListAdapter(context, false, channelType, downloadStatusManager, mediaSource) {

	private var isDownloadButtonEnabled = true

	/**
	 * Values 0–99 show the bar with a usage text, and exactly 100 shows the completed state. Any
	 * other value only changes the drawable and the primary enabled state.
	 */
	override fun bindUsageProgress(liveTileData: String, holder: ProgressViewHolder, position: Int) {
		val endMillis = getEndTime(liveTileData)
		val metaDateInMillis = getMetaDateMillis(liveTileData)
		val progress = percentOf(metaDateInMillis, endMillis)
		with(holder) {
			// The drawable is set on every bind because the same holder also shows the green
			// install bar.
			progressBar.progressDrawable = DrawableLoader.loadDrawable(context, R.drawable.progressbar_yellow_fill)
			setPrimaryEnabled(true)
			when (progress) {
				in 0..99 -> {
					setShowProgress(true)
					setProgress(progress)
					setShowStart(false)
					setShowInstalling(false)
					setShowRetry(false)
					setStatusText(usageText(metaDateInMillis, endMillis))
					setShowUsage(true)
					setShowCompleted(false)
				}
				100 -> {
					setShowProgress(false)
					setShowRetry(false)
					setShowStart(false)
					setShowInstalling(false)
					setShowUsage(true)
					setShowCompleted(true)
					setProgress(100)
					setStatusText(context.getString(R.string.usage_done))
				}
			}
		}
	}

	override fun bindInstallProgress(progressText: String, holder: ProgressViewHolder) {
		holder.progressBar.progressDrawable = DrawableLoader.loadDrawable(context, R.drawable.progressbar_green_fill)
		// Only exactly 0.0 and 100.0 match the edge branches. A value such as 99.95 matches no
		// branch and leaves the row's views as they were.
		val progress = getInstallProgress(progressText)
		when {
			progress == 0.0 -> {
				with(holder) {
					closeButton.isEnabled = true
					// Only the not-started state ties the retry and primary actions to
					// isDownloadButtonEnabled.
					retryButton.isEnabled = isDownloadButtonEnabled
					cancelButton.isEnabled = true
					openButton.isEnabled = false
					installButton.isEnabled = true
					setPrimaryEnabled(isDownloadButtonEnabled)
					setShowStart(true)
					setShowInstalling(false)
					setShowUsage(false)
					setShowProgress(false)
					setShowRetry(false)
					setShowInstalling(false)
				}
			}
			progress in 0.01..99.9 -> {
				with(holder) {
					closeButton.isEnabled = true
					retryButton.isEnabled = false
					cancelButton.isEnabled = true
					openButton.isEnabled = true
					installButton.isEnabled = false
					setPrimaryEnabled(true)
					setShowStart(false)
					setShowInstalling(true)
					setShowUsage(false)
					setShowProgress(true)
					setShowRetry(false)
					setStatusText(context.getString(R.string.installing))
					// toInt truncates, so 45.7 is shown as 45.
					setProgress(progress.toInt())
				}
			}
			progress == 100.0 -> {
				with(holder) {
					closeButton.isEnabled = true
					retryButton.isEnabled = true
					cancelButton.isEnabled = true
					openButton.isEnabled = false
					installButton.isEnabled = true
					setInstalled(true)
					setPrimaryEnabled(true)
					setShowProgress(true)
					setShowRetry(false)
					setShowStart(false)
					setShowInstalling(false)
					setShowUsage(false)
					setShowCompleted(true)
					setProgress(100)
					setStatusText(context.getString(R.string.installed_exclamation_mark))
				}
			}
		}
	}

	fun setButtonsDisabled(disableButtons: Boolean) {
		isDownloadButtonEnabled = !disableButtons
		// Rebinds every item in offerList, so rows in the 0% state pick up the new flag.
		notifyItemRangeChanged(0, offerList().count())
	}
}
