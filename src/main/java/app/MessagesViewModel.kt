/*
 * Holds the inbox state for the UI as LiveData: the filtered message list, a popup candidate, an
 * opened message, a default message and a badge count. Each network operation first reads a
 * current user, a player id and a member id from the session object through reflectively resolved
 * methods, and returns early if any of them is null. It then fetches a token the same way and
 * calls MessageRepository. loadMessages runs in the caller's coroutine, while fetchMessages,
 * completeMessage, markViewed, markCategoryRead and loadMessage launch on viewModelScope. Every
 * update uses postValue, so it can be issued from any thread, but observers, and reads of .value,
 * see it only once it has been delivered on the main thread.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import java.time.ZonedDateTime

/**
 * Implements MessageSource. The session is typed Any and is used only as the receiver of the
 * reflective accessor calls, so its concrete type is never referenced directly.
 */
class MessagesViewModel @Injected constructor(private val session: Any, private val repository: MessageRepository, private val application: BaseApplication) :
    ViewModel(), MessageSource {
    /**
     * Holds the popup candidate. findPopupMessage keeps a non-null current value, so a new
     * candidate can replace it only after clearPopupMessage, or after showPopupMessage is called
     * with null.
     */
    private val _popupMessage = MutableLiveData<Message?>()
    private val _openedMessage = MutableLiveData<Message?>()
    /**
     * Holds the filtered list published after each successful load. replaceMessage overwrites an
     * entry in this same ArrayList instance and then posts it again.
     */
    private val _messages = MutableLiveData<ArrayList<Message>>()
    /**
     * Holds the first message in the filtered list that MessageFlags.isDefault accepts, or null
     * when no message does.
     */
    private val _defaultMessage = MutableLiveData<Message?>()
    /**
     * Starts at 0, so observers never see null. clearMessages resets it to 0.
     */
    private val _badgeCount = MutableLiveData(0)
    /**
     * A plain field, not LiveData: it keeps whatever the UI last set, starting as a fresh
     * Message(), and changes to it are not observable.
     */
    private var selectedMessage: Message = Message()

    fun popupMessage(): LiveData<Message?> = _popupMessage
    fun openedMessage(): LiveData<Message?> = _openedMessage
    fun messages(): LiveData<ArrayList<Message>> = _messages
    fun defaultMessage(): LiveData<Message?> = _defaultMessage
    fun badgeCount(): LiveData<Int> = _badgeCount

    fun setSelectedMessage(message: Message) { selectedMessage = message }
    fun getSelectedMessage(): Message = selectedMessage

    /**
     * Suspends in the caller's coroutine instead of launching one, so the repository call has
     * finished when this returns. If any of the three session values is null, it returns silently
     * and leaves the existing state untouched. Failures from those three lookups propagate to the
     * caller. A failing token lookup or repository call is caught below and clears the list.
     */
    override suspend fun loadMessages(context: Context) {
        // The session accessors are looked up reflectively; the resolved methods are cached by key.
        val currentUser = try {
            // The first call resolves the class and method and stores the Method under this key.
            // Later calls from any method of this class reuse it, because every user lookup in the
            // file uses the same key.
            var method: Any? = ClassResolver.methodCache.get(1812533877)
            if (method == null) {
                // getMethod with no parameter types finds a public method that takes no arguments
                // on the resolved class. That method is then invoked with session as its receiver.
                method = (ClassResolver.resolve(-16777216 - Color.rgb(0, 0, 0), 21 - Color.green(0), (15868 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ClassResolver.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(session)
        } catch (e: Throwable) {
            // Method.invoke wraps any exception thrown by the target in an
            // InvocationTargetException. Rethrowing the cause surfaces the original exception, and
            // e itself is rethrown when it has no cause.
            throw e.cause ?: e
        }
        // Only the presence of a user is checked; the returned value is not used afterwards.
        if (currentUser == null) return
        val playerId = try {
            var method: Any? = ClassResolver.methodCache.get(1262302070)
            if (method == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ClassResolver.resolve(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1, 20 - MotionEvent.axisFromString(""), (View.getDefaultSize(0, 0) + 15868).toChar()) as Class<*>).getMethod("access001")
                ClassResolver.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(session) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) return
        val memberId = try {
            var method: Any? = ClassResolver.methodCache.get(-241439775)
            if (method == null) {
                method = (ClassResolver.resolve(Process.getGidForName("") + 1, (ViewConfiguration.getEdgeSlop() shr 16) + 21, (15868 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>).getMethod("PlaybackStateCompat")
                ClassResolver.methodCache.put(-241439775, method)
            }
            (method as Method).invoke(session) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) return
        try {
            // The token lookup sits inside the outer try. Unlike the three lookups above, an
            // Exception from it is caught by the handler below and clears the list.
            val token = try {
                var method: Any? = ClassResolver.methodCache.get(-844481318)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ClassResolver.resolve(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 21, (15868 - (Process.myTid() shr 22)).toChar()) as Class<*>).getMethod("RatingCompat")
                    ClassResolver.methodCache.put(-844481318, method)
                }
                (method as Method).invoke(session) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only Success updates state. Error and every other result type clear both the list
            // and the badge.
            when (val result = repository.loadDetail(token, playerId, memberId)) {
                is ApiResult.Success -> {
                    // The data is cast as nullable, so a Success without a body yields an empty
                    // list, a null default message and a badge of 0.
                    val response = result.data as MessagesResponse?
                    val messages = response?.messages ?: ArrayList()
                    // Filtering runs before the default message, the list and the popup are
                    // derived, so a Casper or empty message cannot become any of them.
                    val validList = filterMessages(messages)
                    // Example: for a filtered list [A, B(default), C(default)], B becomes the
                    // default message because firstOrNull stops at the first match.
                    val defaultMessage = validList.firstOrNull { MessageFlags.isDefault(it) }
                    setDefaultMessage(defaultMessage)
                    _messages.postValue(validList)
                    // If a popup is already set, findPopupMessage returns it, so a repeated load
                    // keeps showing that popup instead of picking a newer one.
                    val candidate = findPopupMessage(validList)
                    // An expired bonus message is not shown as the popup, but it still stays in
                    // the published list.
                    if (candidate != null && !isCasperMessage(candidate) && !isEmptyMessage(candidate) && !isExpired(candidate)) {
                        _popupMessage.postValue(candidate)
                    }
                    // The badge comes from the server response, not from counting unviewed items
                    // locally as updateBadgeCount does.
                    val badge = response?.badge ?: 0
                    _badgeCount.postValue(badge)
                }
                is ApiResult.Error -> clearMessages()
                else -> clearMessages()
            }
        } catch (e: Exception) {
            clearMessages()
        }
    }

    /**
     * Follows the same flow as loadMessages but does not suspend. The three session lookups run
     * synchronously on the calling thread, and their exceptions propagate to the caller. The token
     * lookup and the repository call run in a coroutine on viewModelScope, which is cancelled when
     * the ViewModel is cleared.
     */
    fun fetchMessages() {
        val currentUser = try {
            var method: Any? = ClassResolver.methodCache.get(1812533877)
            if (method == null) {
                val length = PointF.length(0.0f, 0.0f)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ClassResolver.resolve(if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1, (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 20, (View.resolveSizeAndState(0, 0, 0) + 15868).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ClassResolver.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(session)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (currentUser == null) return
        val playerId = try {
            var method: Any? = ClassResolver.methodCache.get(1262302070)
            if (method == null) {
                val tapTimeoutShift = ViewConfiguration.getTapTimeout() shr 16
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (ClassResolver.resolve(tapTimeoutShift, 22 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1), (15868 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>).getMethod("access001")
                ClassResolver.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(session) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) return
        val memberId = try {
            var method: Any? = ClassResolver.methodCache.get(-241439775)
            if (method == null) {
                method = (ClassResolver.resolve(KeyEvent.normalizeMetaState(0), 20 - KeyEvent.getModifierMetaStateMask().toByte(), ((ViewConfiguration.getPressedStateDuration() shr 16) + 15868).toChar()) as Class<*>).getMethod("PlaybackStateCompat")
                ClassResolver.methodCache.put(-241439775, method)
            }
            (method as Method).invoke(session) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) return
        // Launches only after all three values are non-null. The coroutine captures playerId and
        // memberId as strings that have already been resolved.
        viewModelScope.launch {
            try {
                val token = try {
                    var method: Any? = ClassResolver.methodCache.get(-844481318)
                    if (method == null) {
                        method = (ClassResolver.resolve(TextUtils.indexOf("", '0') + 1, 21 - TextUtils.indexOf("", "", 0, 0), (15868 - TextUtils.indexOf("", "")).toChar()) as Class<*>).getMethod("RatingCompat")
                        ClassResolver.methodCache.put(-844481318, method)
                    }
                    (method as Method).invoke(session) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                when (val result = repository.loadDetail(token, playerId, memberId)) {
                    is ApiResult.Success -> {
                        val response = result.data as MessagesResponse?
                        val messages = response?.messages ?: ArrayList()
                        val validList = filterMessages(messages)
                        setDefaultMessage(validList.firstOrNull { MessageFlags.isDefault(it) })
                        _messages.postValue(validList)
                        val candidate = findPopupMessage(validList)
                        if (candidate != null && !isCasperMessage(candidate) && !isEmptyMessage(candidate) && !isExpired(candidate)) {
                            _popupMessage.postValue(candidate)
                        }
                        val badge = response?.badge ?: 0
                        _badgeCount.postValue(badge)
                    }
                    is ApiResult.Error -> clearMessages()
                    else -> clearMessages()
                }
            } catch (e: Exception) {
                // CancellationException is a subclass of Exception, so a cancelled viewModelScope
                // also lands here and posts an empty list.
                clearMessages()
            }
        }
    }

    /**
     * Resets the badge and the list but leaves the popup, default and opened messages as they
     * were.
     */
    private fun clearMessages() {
        _badgeCount.postValue(0)
        _messages.postValue(ArrayList())
    }

    /**
     * Posts the value as given. A null value clears the default message.
     */
    fun setDefaultMessage(message: Message?) {
        _defaultMessage.postValue(message)
    }

    /**
     * Once this post is delivered, the next load can choose a new popup, because findPopupMessage
     * searches the list only while the current value is null.
     */
    fun clearPopupMessage() {
        _popupMessage.postValue(null)
    }

    /**
     * Posting a non-null message pins it: later loads keep it instead of choosing one from the
     * list.
     */
    fun showPopupMessage(message: Message?) {
        _popupMessage.postValue(message)
    }

    // Keeps the current popup message; otherwise picks the last message not yet viewed.
    private fun findPopupMessage(messages: List<Message>): Message? {
        // Reads .value, which reflects only posts that have already been delivered. A popup posted
        // moments earlier may not be visible here yet.
        popupMessage().value?.let { return it }
        // Example: with viewedAt values ["t1", null, ""], the third message is chosen, because the
        // search runs from the end and an empty string also counts as unviewed.
        return messages.lastOrNull { it.viewedAt.isNullOrEmpty() }
    }

    /**
     * Has the same effect as setDefaultMessage: both post directly to _defaultMessage.
     */
    fun updateDefaultMessage(message: Message?) {
        _defaultMessage.postValue(message)
    }

    /**
     * Counts from the current list, and only a null viewedAt counts as unviewed. Example: viewedAt
     * values [null, "", "t"] give a badge of 1.
     */
    fun updateBadgeCount() {
        val list = messages().value ?: emptyList()
        val badge = list.count { it.viewedAt == null }
        _badgeCount.postValue(badge)
    }

    /**
     * Finds the position with indexOf, which relies on Message.equals, and posts nothing when no
     * element matches. The matching entry is overwritten in the ArrayList held by _messages, and
     * that same list is posted again so observers are notified.
     */
    private fun replaceMessage(message: Message) {
        val currentList = _messages.value ?: ArrayList()
        val index = currentList.indexOf(message)
        if (index >= 0) {
            currentList[index] = message
            _messages.postValue(currentList)
        }
    }

    /**
     * Returns without calling the callback in three cases: the message is already completed, a
     * session value is null, or the message id is null or empty. Exceptions from the three session
     * lookups propagate to the caller rather than reaching the callback.
     */
    fun completeMessage(message: Message, callback: ReadCallback) {
        if (MessageCompletion.isCompleted(message)) return
        val currentUser = try {
            var method: Any? = ClassResolver.methodCache.get(1812533877)
            if (method == null) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ClassResolver.resolve(if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1, ((Process.getThreadPriority(0) + 20) shr 6) + 21, (TextUtils.getCapsMode("", 0, 0) + 15868).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ClassResolver.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(session)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (currentUser == null) return
        val playerId = try {
            var method: Any? = ClassResolver.methodCache.get(1262302070)
            if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ClassResolver.resolve((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1, (ViewConfiguration.getTouchSlop() shr 8) + 21, (15867 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>).getMethod("access001")
                ClassResolver.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(session) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) return
        val memberId = try {
            var method: Any? = ClassResolver.methodCache.get(-241439775)
            if (method == null) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ClassResolver.resolve(if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1, 22 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), (15868 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>).getMethod("PlaybackStateCompat")
                ClassResolver.methodCache.put(-241439775, method)
            }
            (method as Method).invoke(session) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) return
        val messageId = message.id
        if (messageId.isNullOrEmpty()) return
        // The timestamp is taken once, before launching, so the value sent to readMulti and the
        // value stored in completedAt are identical.
        val formattedString = DateUtils.format(ZonedDateTime.now(), DateFormats.DEFAULT.pattern)
        viewModelScope.launch {
            try {
                val token = try {
                    var method: Any? = ClassResolver.methodCache.get(-844481318)
                    if (method == null) {
                        method = (ClassResolver.resolve(Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0) + 22, (View.combineMeasuredStates(0, 0) + 15868).toChar()) as Class<*>).getMethod("RatingCompat")
                        ClassResolver.methodCache.put(-844481318, method)
                    }
                    (method as Method).invoke(session) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only NoContent counts as success for this call. A Success result falls into the
                // else branch and reports false.
                when (repository.readMulti(messageId, token, playerId, memberId, formattedString)) {
                    is ApiResult.NoContent -> {
                        // Changes the passed message object in place before calling
                        // replaceMessage, so the new completedAt is visible through that object
                        // even if no list entry matches.
                        message.completedAt = formattedString
                        replaceMessage(message)
                        callback.onResult(true)
                    }
                    is ApiResult.Error -> callback.onResult(false)
                    else -> callback.onResult(false)
                }
            } catch (e: Exception) {
                AppLogger.error(this, e)
                callback.onResult(false)
            }
        }
    }

    /**
     * An exact, case-sensitive title match; a null title never matches.
     */
    private fun isCasperMessage(message: Message): Boolean {
        return message.title == "Casper Message"
    }

    /**
     * A message counts as empty when its name equals the literal placeholder text or its title is
     * null or empty.
     */
    private fun isEmptyMessage(message: Message): Boolean {
        return message.name == "<empty_string>" || message.title.isNullOrEmpty()
    }

    /**
     * Copies the survivors into a new ArrayList and leaves the caller's list unchanged. Example:
     * titles ["Casper Message", null, "Hi"] leave only the "Hi" message.
     */
    private fun filterMessages(messages: List<Message>): ArrayList<Message> {
        return ArrayList(messages.filterNot { isCasperMessage(it) || isEmptyMessage(it) })
    }

    /**
     * Reports the view through repository.loadFiltered and replaces the badge with the server's
     * count. The local list and its viewedAt values are not changed. Failures are only logged, and
     * there is no callback.
     */
    fun markViewed(messageId: String) {
        val currentUser = try {
            var method: Any? = ClassResolver.methodCache.get(1812533877)
            if (method == null) {
                val keyCodeFromString = KeyEvent.keyCodeFromString("")
                val nameLength = 20 - KeyEvent.getModifierMetaStateMask().toByte()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                method = (ClassResolver.resolve(keyCodeFromString, nameLength, (15869 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ClassResolver.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(session)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (currentUser == null) return
        val playerId = try {
            var method: Any? = ClassResolver.methodCache.get(1262302070)
            if (method == null) {
                val offset = -1 - TextUtils.indexOf("", '0', 0, 0)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ClassResolver.resolve(offset, (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 22, ((ViewConfiguration.getTouchSlop() shr 8) + 15868).toChar()) as Class<*>).getMethod("access001")
                ClassResolver.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(session) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) return
        val memberId = try {
            var method: Any? = ClassResolver.methodCache.get(-241439775)
            if (method == null) {
                method = (ClassResolver.resolve(ViewConfiguration.getScrollDefaultDelay() shr 16, 21 - View.combineMeasuredStates(0, 0), (15868 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>).getMethod("PlaybackStateCompat")
                ClassResolver.methodCache.put(-241439775, method)
            }
            (method as Method).invoke(session) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) return
        viewModelScope.launch {
            try {
                val token = try {
                    var method: Any? = ClassResolver.methodCache.get(-844481318)
                    if (method == null) {
                        method = (ClassResolver.resolve(KeyEvent.getDeadChar(0, 0), 21 - Color.alpha(0), (15867 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>).getMethod("RatingCompat")
                        ClassResolver.methodCache.put(-844481318, method)
                    }
                    (method as Method).invoke(session) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                when (val result = repository.loadFiltered(messageId, token, playerId, memberId)) {
                    is ApiResult.Success -> {
                        val response = result.data as MessagesResponse?
                        val badgeCount = response?.badge ?: 0
                        _badgeCount.postValue(badgeCount)
                        AppLogger.info(this, "Message $messageId viewed")
                    }
                    is ApiResult.Error -> {
                        AppLogger.info(this, "Message $messageId failed update view status")
                    }
                    else -> {
                        AppLogger.info(this, "Message $messageId failed update view status")
                    }
                }
            } catch (e: Exception) {
                AppLogger.error(this, e)
            }
        }
    }

    /**
     * Searches the last delivered list and returns null when the list is unset or no id matches. A
     * message whose id is null never matches.
     */
    fun findMessage(messageId: String): Message? {
        val currentList = messages().value ?: emptyList()
        return currentList.find { it.id == messageId }
    }

    /**
     * Needs only the current user. Unlike the other calls, it reads no player id, member id or
     * token, and it reports false through the callback when the user is missing.
     */
    fun markCategoryRead(categoryId: Int, callback: CategoryCallback) {
        val currentUser = try {
            var method: Any? = ClassResolver.methodCache.get(1812533877)
            if (method == null) {
                method = (ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0), 20 - MotionEvent.axisFromString(""), (AndroidCharacter.getMirror('0').code + 15820).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ClassResolver.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(session)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (currentUser == null) {
            callback.onResult(false)
            return
        }
        viewModelScope.launch {
            try {
                // Success maps to true; Error and every other result map to false.
                when (repository.markCategoryRead(categoryId)) {
                    is ApiResult.Success -> callback.onResult(true)
                    is ApiResult.Error -> callback.onResult(false)
                    else -> callback.onResult(false)
                }
            } catch (e: Exception) {
                AppLogger.error(this, e)
                callback.onResult(false)
            }
        }
    }

    /**
     * Only publishes the message. It is not added to the list or checked against it.
     */
    fun openMessage(message: Message) {
        _openedMessage.postValue(message)
    }

    /**
     * Fetches one message by id. openLinkedMessage calls it when the linked id is not in the
     * current list. If any session value is null, it returns without calling the callback.
     */
    private fun loadMessage(messageId: String, callback: MessageCallback) {
        val currentUser = try {
            var method: Any? = ClassResolver.methodCache.get(1812533877)
            if (method == null) {
                method = (ClassResolver.resolve(ViewConfiguration.getPressedStateDuration() shr 16, KeyEvent.getModifierMetaStateMask().toByte() + 22, (View.getDefaultSize(0, 0) + 15868).toChar()) as Class<*>).getMethod("MediaDescriptionCompat")
                ClassResolver.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(session)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (currentUser == null) return
        val playerId = try {
            var method: Any? = ClassResolver.methodCache.get(1262302070)
            if (method == null) {
                method = (ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0), AndroidCharacter.getMirror('0').code - 27, (KeyEvent.getModifierMetaStateMask().toByte() + 15869).toChar()) as Class<*>).getMethod("access001")
                ClassResolver.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(session) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) return
        val memberId = try {
            var method: Any? = ClassResolver.methodCache.get(-241439775)
            if (method == null) {
                val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                val nameLength = Color.alpha(0) + 21
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (ClassResolver.resolve(makeMeasureSpec, nameLength, ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15867).toChar()) as Class<*>).getMethod("PlaybackStateCompat")
                ClassResolver.methodCache.put(-241439775, method)
            }
            (method as Method).invoke(session) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) return
        viewModelScope.launch {
            try {
                val token = try {
                    var method: Any? = ClassResolver.methodCache.get(-844481318)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassResolver.resolve((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1, ExpandableListView.getPackedPositionChild(0L) + 22, (Color.rgb(0, 0, 0) + 16793084).toChar()) as Class<*>).getMethod("RatingCompat")
                        ClassResolver.methodCache.put(-844481318, method)
                    }
                    (method as Method).invoke(session) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                when (val result = repository.getMessage(messageId, token, playerId, memberId)) {
                    is ApiResult.Success -> {
                        // The data is cast to a nullable Message, so a Success without a body
                        // reaches the callback as null, the same as a failure.
                        callback.onMessage(result.data as Message?)
                    }
                    is ApiResult.Error -> {
                        callback.onMessage(null)
                    }
                    else -> {
                        callback.onMessage(null)
                    }
                }
            } catch (e: Exception) {
                AppLogger.error(this, e)
                callback.onMessage(null)
            }
        }
    }

    /**
     * Extracts an id from the goto field with LinkParser, treating a null goto as an empty string.
     * It checks the current list first and then the network. The callback gets null immediately
     * when no id is found.
     */
    fun openLinkedMessage(message: Message, callback: MessageCallback) {
        val messageId = LinkParser.messageId(message.goto ?: "")
        if (messageId.isNotEmpty()) {
            val cached = findMessage(messageId)
            if (cached != null) {
                callback.onMessage(cached)
            } else {
                loadMessage(messageId, callback)
            }
            // This return stops the null callback below from firing after a cached or loaded
            // result has been handled.
            return
        }
        callback.onMessage(null)
    }

    /**
     * A missing, empty or unparseable bonusExpiresAt counts as not expired. Otherwise the message
     * is expired once the current time is after the parsed instant. Example: an expiry parsed as
     * yesterday gives true.
     */
    private fun isExpired(message: Message): Boolean {
        val expiresAt = message.bonusExpiresAt ?: ""
        if (expiresAt.isNotEmpty()) {
            val expiryDate = DateUtils.parse(expiresAt, DateFormats.DEFAULT.pattern)
            if (expiryDate != null) {
                return ZonedDateTime.now().isAfter(expiryDate)
            }
        }
        return false
    }

    /**
     * Receives the loaded or cached message, or null when no id is found or the fetch fails.
     */
    interface MessageCallback {
        fun onMessage(message: Message?)
    }

    /**
     * Receives true only when markCategoryRead returns a Success.
     */
    interface CategoryCallback {
        fun onResult(success: Boolean)
    }

    /**
     * Receives true only when readMulti returns NoContent.
     */
    interface ReadCallback {
        fun onResult(success: Boolean)
    }
}
