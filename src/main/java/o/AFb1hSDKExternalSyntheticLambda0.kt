/*
 * Builds an options dialog for an app session that is still running and hands queued dialogs to
 * the UI one at a time through LiveData. showSessionOptions gets values from getter through
 * methods found by reflection and cached in ActiveAnnouncementTileFragment.methodCache. It stops
 * early when the user, installed app or target end time is missing, then builds cancel and resume
 * options. Resume launches the app and, on success, saves the session and calls sessionApi from
 * viewModelScope. Dialogs pass through dialogQueue, and the observer calls showNextDialog to post
 * the next one, receiving null once the queue is empty.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.rewarded_play.R
import java.lang.reflect.Method
import java.util.LinkedList
import kotlinx.coroutines.launch

/**
 * ViewModel that turns an AppSession into queued dialogs. Each constructor dependency is used only
 * inside showSessionOptions.
 */
class AppSessionViewHolder @ConstructorInject constructor(
    private val sessionRepository: SurveyCompletionFragment,
    private val getter: Any,
    private val sessionApi: ApiRepository,
    private val setter: AppLaunchHelper,
    private val application: BaseApplication
) : ViewModel() {

    interface HashCombiner

    /**
     * FIFO of dialogs not yet posted. It is only touched by enqueue and showNextDialog.
     */
    private val dialogQueue = LinkedList<DialogFragment>()
    private val dialogLiveData = MutableLiveData<DialogFragment?>()
    val dialogs: LiveData<DialogFragment?> get() = dialogLiveData

    fun showSessionOptions(context: Context, appSession: AppSession) {
        // The getter's methods are looked up by reflection; the class name is decoded at runtime.
        val currentUser = try {
            // The Method is resolved once per cache key, and later calls reuse the cached
            // instance.
            var method: Any? = ActiveAnnouncementTileFragment.methodCache[1812533877]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    ViewConfiguration.getScrollBarSize() shr 8,
                    21 - Drawable.resolveOpacity(0, 0),
                    (KeyEvent.keyCodeFromString("") + 15868).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache[1812533877] = method
            }
            (method as Method).invoke(getter)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so its
            // cause is rethrown. Lookup failures have no cause and are rethrown as they are.
            throw e.cause ?: e
        }
        // Without a current user, no dialog is built or queued.
        if (currentUser == null) return
        val installedApp = appSession.installedApp ?: return
        val targetEnd = appSession.targetEndAt ?: return
        val options = ArrayList<DialogOption>()

        // Cancel only persists the session. It is added only when hasSession accepts the session.
        val cancel = DialogOption(context.getString(R.string.cancel), R.color.grey) {
            OnboardingAdCarouselTileFragment.saveSession(sessionRepository, appSession)
        }
        // The player and member IDs are read when the option is clicked, not when the dialog is
        // built. If either is null, the click does nothing.
        val resume = DialogOption(context.getString(R.string.resume), actionClickListener = {
            val playerId = try {
                var method: Any? = ActiveAnnouncementTileFragment.methodCache[1262302070]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ActiveAnnouncementTileFragment.loadClass(
                        1 - globalActionKeyTimeout.compareTo(0L),
                        KeyEvent.getDeadChar(0, 0) + 21,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 15868).toChar()
                    ) as Class<*>).getMethod("access001")
                    ActiveAnnouncementTileFragment.methodCache[1262302070] = method
                }
                (method as Method).invoke(getter) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            } ?: return@DialogOption
            val memberId = try {
                var method: Any? = ActiveAnnouncementTileFragment.methodCache[-241439775]
                if (method == null) {
                    method = (ActiveAnnouncementTileFragment.loadClass(
                        ViewConfiguration.getEdgeSlop() shr 16,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 21,
                        (ExpandableListView.getPackedPositionType(0L) + 15868).toChar()
                    ) as Class<*>).getMethod("PlaybackStateCompat")
                    ActiveAnnouncementTileFragment.methodCache[-241439775] = method
                }
                (method as Method).invoke(getter) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            } ?: return@DialogOption
            if (installedApp.offer?.appDetails?.packageName != null) {
                Hilt_UninstallMessageTileFragment.launchApp(context, installedApp, object : Hilt_UninstallMessageTileFragment.LaunchListener {
                    override fun onSuccess() {
                        // The API call needs installedAppId, so a null value skips both the save
                        // and the request.
                        if (appSession.installedAppId == null) return
                        OnboardingAdCarouselTileFragment.saveSession(sessionRepository, appSession)
                        // Running in viewModelScope ties the request to the ViewModel's lifetime.
                        // Exceptions are reported to ErrorReporter rather than propagated.
                        viewModelScope.launch {
                            try {
                                val api = sessionApi
                                val installedAppId = appSession.installedAppId
                                val token = try {
                                    var method: Any? = ActiveAnnouncementTileFragment.methodCache[-844481318]
                                    if (method == null) {
                                        method = (ActiveAnnouncementTileFragment.loadClass(
                                            48 - AndroidCharacter.getMirror('0').code,
                                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 21,
                                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 15868).toChar()
                                        ) as Class<*>).getMethod("RatingCompat")
                                        ActiveAnnouncementTileFragment.methodCache[-844481318] = method
                                    }
                                    (method as Method).invoke(getter) as String?
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // The token may be null and is passed through unchanged.
                                api.MediaDescriptionCompat(installedAppId, token, playerId, memberId)
                            } catch (e : Exception) {
                                ErrorReporter.report(this, e)
                            }
                        }
                    }
                    // When the launch fails, only an informational alert is shown; its confirm
                    // does nothing.
                    override fun onError() {
                        AlertDialogs.showDialog(
                            context, R.string.uh_oh, R.string.unconfirmed_app_removal_message,
                            object : AlertDialogs.ConfirmListener {
                                override fun onConfirm() {}
                            }
                        )
                    }
                    override fun onCancel() {}
                }, setter)
            }
        })

        // Cancel, when present, always comes before resume in the list.
        if (OnboardingAdCarouselTileFragment.hasSession(appSession)) options.add(cancel)
        options.add(resume)

        // If the end time cannot be converted, the method returns and the built options are
        // discarded.
        val time = DateFormatting.RemoteActionCompatParcelizer(targetEnd, TimeSource.zone()) ?: return
        val endTime = DateFormatting.read(time.toInstant().toEpochMilli())
        val title = installedApp.appTitle()
        enqueue(OptionsDialogFragment().newDialog(
            DialogModel(
                title = context.getString(R.string.app_usage_in_progress),
                message = buildSessionMessage(context, title, endTime),
                imageAttachment = installedApp.offer,
                options = options,
                onDismiss = {
                    OnboardingAdCarouselTileFragment.saveSession(sessionRepository, appSession)
                }
            )
        ))
    }

    /**
     * Bolds the first occurrence of title in the formatted message. For example, in "Keep using
     * Foo until 5 PM" with title "Foo", the span covers indices 11 to 14.
     */
    private fun buildSessionMessage(context: Context, title: String, time: String): CharSequence {
        val message = context.getString(R.string.app_session_message, title, time)
        val start = message.indexOf(title)
        return SpannableStringBuilder(message)
            .also { it.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )}
    }

    /**
     * Prefers the app's own title, then the offer's display title, then an empty string.
     */
    private fun ViewModelStore.appTitle(): String {
        return title ?: offer?.displayTitle ?: ""
    }

    /**
     * Each enqueue immediately polls the head of the queue, which is not necessarily the dialog
     * just added.
     */
    private fun enqueue(dialog: DialogFragment) {
        dialogQueue.add(dialog)
        showNextDialog()
    }

    fun showNextDialog() {
        // poll returns null when the queue is empty, so observers receive null once nothing is
        // left.
        dialogLiveData.postValue(dialogQueue.poll())
    }
}
