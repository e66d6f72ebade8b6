package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.BonusFactory
import com.brisania.lr_android.helpers.MessageFilterHelper
import com.brisania.lr_android.helpers.onRealtimeCheers
import com.brisania.lr_android.paging.MessagesPagingSource
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.DateParser
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import o.Message as BonusMessage
import i3.CreateMessageRequest
import o.DropDownPreference as MessagesResponse
import common.DeepLinkParser
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * ViewModel for loading, updating, and managing bonus campaign messages
 * from the messaging API.
 *
 * It retrieves data from the API via [MemberRepository], interprets responses,
 * and provides LiveData streams for the UI.
 *
 * HIGH-LEVEL RESPONSIBILITIES
 *   • Load messages from the API and expose them via [getMessages].
 *   • Track current, opened, and updated messages (e.g., [getSelectedMessage],
 *     [getOpenedMessage], [getMessageUpdates]).
 *   • Hide messages that should not appear (Casper messages and placeholders)
 *     and skip expired messages when picking the selected one.
 *   • Maintain the unread count used for the badge.
 *   • Expose high-level helpers like [createMessage] and [handleMessageLink].
 */
class MessagesViewModel(private val userManager: UserManager, private val repository: MemberRepository, private val application: BaseApplication) : ViewModel(), Initializable, core.AuthInfoService {

    /**
     * The application context is used so the monitor does not hold an Activity for the ViewModel's
     * longer lifetime.
     */
    private val connectivityHelper = NetworkMonitor(application.applicationContext)
    private val selectedMessage = MutableLiveData<BonusMessage>()
    private val openedMessage = MutableLiveData<BonusMessage>()
    private val messages = MutableLiveData<ArrayList<BonusMessage>>()
    private val messageUpdate = MutableLiveData<BonusMessage>()
    private val unreadCount = MutableLiveData(0)
    /**
     * Starting with an empty BonusMessage keeps getDraftMessage non-null before any draft is set.
     */
    private var draftMessage = BonusMessage()

    /**
     * Replaces a message with the specified new message, Used when the message state updates (ie: completed)
     * autmatically replaces the value in the messages list
     * @param [message] the new message to be replaced into this member's messages, matches on equality
     */
    private fun replaceMessage(message: BonusMessage) {
        // replaceMessage edits the list held in messages.value in place and reposts that same
        // instance. indexOf matches on BonusMessage equality, so an updated copy must still
        // compare equal to the stored one.
        val messages = messages.value ?: arrayListOf()
        val messageIndex = messages.indexOf(message)

        // When no stored message matches, nothing is posted and the list stays as it was.
        if (messageIndex >= 0) {
            messages[messageIndex] = message
            this.messages.postValue(messages)
        }
    }

    private fun filterVisibleMessages(messages: List<BonusMessage>): ArrayList<BonusMessage> {
        var result = arrayListOf<BonusMessage>()
        result.addAll(messages.filter { message -> return@filter !isCasperMessage(message) && !isPlaceholder(message) })
        return result
    }

    private fun findCurrentMessage(messages: List<BonusMessage>): BonusMessage? {
        // An existing selection always wins. Without one, the last message whose viewedAt is null
        // or empty is picked.
        return selectedMessage.value ?: messages.lastOrNull { message -> message.viewedAt.isNullOrEmpty() }
    }

    /**
     * Requests a single message by messageId from the API
     * @param messageId the id of the message requested
     * @param callback a callback that provides the message on success, null value if failure or does not exist
     */
    private fun loadMessageById(messageId: String, callback: MessageCallback) {
        // With no session, no player id, or no connection, this returns without ever calling the
        // callback. Callers must not wait on it.
        if (userManager.getSession() == null) {
            return
        }

        val playerId = userManager.getPlayerId() ?: return

        if (connectivityHelper.isOnline()) {
            viewModelScope.launch {
                try {
                    val response = repository.fetchMessage(messageId, playerId)

                    when (response) {
                        is ApiResult.Success -> {
                            callback.onMessage(response.data)
                        }
                        is ApiResult.Failure -> {
                            callback.onMessage(null)
                        }
                        else -> {
                            callback.onMessage(null)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                    callback.onMessage(null)
                }
            }
        }
    }

    private fun isExpired(message: BonusMessage): Boolean {
        // A missing, empty or unparseable expiry counts as not expired.
        val expiresAt = message.bonusExpiresAt.orEmpty()

        if (expiresAt.isNotEmpty()) {
            val date = DateParser.parse(expiresAt)

            if (date != null) {
                val current = Date()

                // The message counts as expired only strictly after the expiry instant, not at it.
                return current.after(date)
            }
        }

        return false
    }

    private fun isPlaceholder(message: BonusMessage): Boolean {
        // A message with this marker name, or with a null or empty title, is a placeholder.
        if (message.name != null && message.name == "<empty_string>") {
            return true
        }

        return message.title.isNullOrEmpty()
    }

    private fun isCasperMessage(message: BonusMessage): Boolean {
        return message.title == "Casper Message"
    }


    /**
     * Fetches the given page of messages from the API
     * returns null when there is no session or player id
     */
    public suspend fun fetchPage(nextPage: Int): MessagesResponse? {
        if (userManager.getSession() == null) { return null; }
        val playerId = userManager.getPlayerId() ?: return null
        val response = repository.fetchPage(nextPage, playerId)

        return response.data
    }

    /**
     * Posts an updated message to the message updates stream
     * @param [message] the updated message
     */
    public fun notifyMessageUpdated(message: BonusMessage?) {
        // Both notify methods post to the same stream, so observers cannot tell an update from a
        // refresh. postValue keeps only the latest value when several posts happen before the main
        // thread runs.
        this.messageUpdate.postValue(message)
    }

    /**
     * Posts a completed message to the message updates stream
     * @param [completedMessage] the message object that has been completed
     */
    public fun notifyMessageRefreshed(completedMessage: BonusMessage?) {
        this.messageUpdate.postValue(completedMessage)
    }


    /**
     * Sets the category opt out against the API
     */
    fun setCategoryOptOut(categoryId: Int, callback: BooleanCallback) {
        // With no session the callback gets false. When offline it is never called.
        if (userManager.getSession() == null) {
            callback.onResult(false)
            return
        }

        if (connectivityHelper.isOnline()) {
            viewModelScope.launch {
                try {
                    val response = repository.setCategoryOptOut(categoryId)

                    when (response) {
                        is ApiResult.Success -> {
                            callback.onResult(true)
                        }
                        is ApiResult.Failure -> {
                            callback.onResult(false)
                        }
                        else -> {
                            callback.onResult(false)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                    callback.onResult(false)
                }
            }
        }
    }

    /** The realtime message events: the message the details screen opens, a bonus message's update, a reload. */
    override fun onMessage(message: BonusMessage) = setSelectedMessage(message)

    override fun onBonusMessage(message: BonusMessage) = notifyMessageUpdated(message)

    override fun refreshMessages() {
        viewModelScope.launch { loadMessages(application) }
    }

    override fun onCheers(message: BonusMessage) = onRealtimeCheers(message)

    fun setDraftMessage(message: BonusMessage) {
        this.draftMessage = message
    }

    fun setSelectedMessage(message: BonusMessage?) {
        this.selectedMessage.postValue(message)
    }

    fun openMessage(message: BonusMessage) {
        openedMessage.postValue(message)
    }

    fun updateUnreadCount() {
        val messages = getMessages().value ?: listOf()
        // Only a null viewedAt counts as unread here. An empty string counts as read, though
        // findCurrentMessage treats it as unviewed.
        val unreadCount = messages.count { message -> message.viewedAt == null }

        this.unreadCount.postValue(unreadCount)
    }

    fun markMessageViewed(messageId: String) {
        if (userManager.getSession() == null) {
            return
        }

        val playerId = userManager.getPlayerId() ?: return

        if (connectivityHelper.isOnline()) {
            viewModelScope.launch {
                try {
                    val response = repository.markViewed(messageId, playerId)

                    when (response) {
                        is ApiResult.Success -> {
                            // The server's badge replaces the local count, and a missing badge
                            // resets it to 0.
                            unreadCount.postValue(response.data?.badge ?: 0)
                            ErrorLogger.logDebug(this, "Message $messageId viewed")
                        }
                        is ApiResult.Failure -> {
                            ErrorLogger.logDebug(this, "Message $messageId failed update view status")
                        }
                        else -> {
                            ErrorLogger.logDebug(this, "Message $messageId failed update view status")
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                }
            }
        }
    }


    override suspend fun refresh(context: Context) = loadMessages(context)

    suspend fun loadMessages(context: Context) {
        if (userManager.getSession() == null) {
            return
        }

        val playerId = userManager.getPlayerId() ?: return

        // Nothing to load without a data connection
        if (!connectivityHelper.isOnline()) {
            return
        }

        try {
            // Only page 1 is loaded here. Further pages come through fetchPage and appendMessages.
            val response = repository.fetchMessages(1, playerId)
            val responseMessages = response.data?.messages ?: arrayListOf()
            val filteredMessages = filterVisibleMessages(responseMessages)
            val bonusMessage = filteredMessages.firstOrNull { message -> BonusFactory.isBonus(message) }

            // This is posted even when null, so observers of the update stream can receive null
            // when no bonus is visible.
            notifyMessageUpdated(bonusMessage)
            this.messages.postValue(filteredMessages)

            // selectedMessage.value may come from outside this filtered list. A postValue that has
            // not been applied yet is also not visible here, so a clear just before this call may
            // still see the old selection.
            val selectedMessage = findCurrentMessage(filteredMessages)

            // The filters are applied again because an existing selection never went through
            // filterVisibleMessages. An expired pick leaves the current selection unchanged.
            if (selectedMessage != null && !isCasperMessage(selectedMessage) && !isPlaceholder(selectedMessage) && !isExpired(selectedMessage)) {
                this.selectedMessage.postValue(selectedMessage)
            }

            val unreadCount = response.data?.badge ?: 0
            this.unreadCount.postValue(unreadCount)
        } catch (e: Exception) {
            // On any exception the deck and badge are reset. The selection is left as it was.
            this.unreadCount.postValue(0)
            this.messages.postValue(arrayListOf())
        }
    }

    /**
     * Simple mechanism to append API data to the current message deck
     */
    fun appendMessages(newMessages: ArrayList<BonusMessage>) {
        val currentMessages = messages.value ?: arrayListOf()
        // This appends to the live list in place without removing duplicates. Paging the same page
        // twice therefore repeats its messages.
        currentMessages.addAll(newMessages)
        messages.postValue(currentMessages)
    }

    /**
     * Removes the current message selection state so that the lastOrNull(...) method may be used in the deck
     * to find a new selected value
     */
    fun clearSelectedMessage() {
        // After this is applied, the next loadMessages falls back to the last unviewed message.
        selectedMessage.postValue(null)
    }

    /**
     * Makes a push to the API to mark the completion status of the message by message ID
     * @param [message] the message to mark completed
     * @param [callback] the resulting callback after attempting to send a completion message
     */
    fun completeMessage(message: BonusMessage, callback: CompletionCallback) {
        // Skipped messages, missing session, missing player or missing id all return without
        // calling the callback.
        if (MessageFilterHelper.Navigator.shouldSkip(message)) {
            return
        }

        if (userManager.getSession() == null) {
            return
        }

        val playerId = userManager.getPlayerId() ?: return
        val messageId = message.id

        if (messageId.isNullOrEmpty()) {
            return
        }

        // The date is formatted once, so the request and the local completedAt carry the same
        // timestamp.
        val completedDate = DateParser.formatDate(Date())

        if (connectivityHelper.isOnline()) {
            viewModelScope.launch {
                try {
                    val response = repository.completeMessage(messageId, completedDate, playerId)

                    when (response) {
                        is ApiResult.Completed -> {
                            // The caller's message object itself is mutated before it is swapped
                            // into the deck.
                            message.completedAt = completedDate
                            replaceMessage(message)
                            callback.onResult(true)
                        }
                        is ApiResult.Failure -> {
                            callback.onResult(false)
                        }
                        else -> {
                            callback.onResult(false)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                    callback.onResult(false)
                }
            }
        }
    }

    /**
     * Asks the API to create a message with the given name for the current player
     * @param [nextMessageName] the name of the message that should be triggered
     */
    public fun createMessage(nextMessageName: String, createMessageCallback: MessageCreateCallback) {
        if (userManager.getSession() == null) {
            return
        }

        if (connectivityHelper.isOnline()) {
            viewModelScope.launch {
                try {
                    val request = CreateMessageRequest().apply {
                        guid = userManager.getGuid()
                        playerId = userManager.getPlayerId()
                        name = nextMessageName
                    }

                    val response = repository.createMessage(request)
                    // The callback may receive null data. If an exception is thrown, the callback
                    // is not called at all.
                    createMessageCallback.onCreated(response.data)
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                }
            }
        }
    }

    fun findMessageById(messageId: String): BonusMessage? {
        val messages = getMessages().value ?: listOf()
        return messages.firstOrNull { message -> message.id == messageId }
    }

    fun getUnreadCount(): LiveData<Int> {
        return unreadCount
    }

    fun getMessageUpdates(): LiveData<BonusMessage> {
        return messageUpdate
    }

    fun getDraftMessage(): BonusMessage {
        return draftMessage
    }

    /**
     * Resolves the goto link of a message to another message
     * @param [message] the message to handle goto link
     * @param [callback] a callback that returns either a BonusMessage if found (present in the current message deck)
     *                   or the requested message from the API, null when the link holds no message id
     */
    fun handleMessageLink(message: BonusMessage, callback: MessageCallback) {
        // A null goto becomes an empty string. A parse with no id then yields null through the
        // callback.
        val gotoValue: String = message.goto ?: ""
        val messageId = DeepLinkParser.parse(gotoValue)

        if (messageId.isNotEmpty()) {
            // The loaded deck is searched first, so a network call only happens for messages that
            // are not loaded.
            val localMessage = findMessageById(messageId)

            if (localMessage != null) {
                callback.onMessage(localMessage)
            } else {
                loadMessageById(messageId, callback)
            }
        } else {
            callback.onMessage(null)
        }
    }

    fun getSelectedMessage(): LiveData<BonusMessage> {
        return selectedMessage
    }

    fun pagedMessages(): Flow<PagingData<BonusMessage>> {
        // initialLoadSize is set to 20 so the first load matches the page size instead of the
        // Paging default of three pages. The factory returns a new source each time, because Pager
        // needs a fresh PagingSource after every invalidation.
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20), pagingSourceFactory = {MessagesPagingSource(this)}).flow
    }

    fun getOpenedMessage(): LiveData<BonusMessage> {
        return openedMessage
    }

    fun getMessages(): LiveData<ArrayList<BonusMessage>> {
        return messages
    }

    // The inbox's and the message details' names for the streams and calls above
    val messagesLiveData: LiveData<ArrayList<BonusMessage>> get() = messages

    val selectedMessageLiveData: LiveData<BonusMessage> get() = selectedMessage

    fun selectMessage(message: BonusMessage) = setSelectedMessage(message)

    fun selectMessageById(messageId: String) = markMessageViewed(messageId)

    fun refresh() {
        viewModelScope.launch { loadMessages(application) }
    }

    interface CompletionCallback {
        fun onResult(result: Boolean)
    }

    interface MessageCreateCallback {
        fun onCreated(message: BonusMessage?)
    }

    interface BooleanCallback {
        fun onResult(result: Boolean)
    }

    interface MessageCallback {
        fun onMessage(message: BonusMessage?)
    }
}
