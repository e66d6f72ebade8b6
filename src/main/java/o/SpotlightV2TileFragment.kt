/*
 * Opens one Pusher connection and turns server events into in-process broadcasts whose action is
 * the event name. connect must run first: it builds the client, keeps it in descriptionCallbacks,
 * connects with StateLogger watching every state, then subscribes the device channel, the player
 * channel, a caller-named channel and a stored conversion channel, skipping any whose name is
 * null. Handlers log the event, show a toast on the main thread, sometimes parse the data into a
 * Bundle, and call sendEventBroadcast. Some bindings reach their handler through the companion's
 * dispatch, which picks a case from two integer arguments; subscribeBattle adds battle channels
 * the same way.
 */
package o

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.MainThread as MainThreadRunner
import com.brisania.lr_android.data.model.member.Member as PlayerAccount
import com.brisania.lr_android.utils.ErrorLogger as DebugLog
import com.brisania.lr_android.utils.ErrorLogger as ValidatorLogger
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.Channel
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState as ConnectionStatus
import com.pusher.client.connection.ConnectionStateChange as RewardStateChange
import common.ToastHelper as ToastPresenter
import o.ForwardingEventListener as EliteTileFragment
import app.OwnerEventObserver as SocialTileFragment
import o.SdkTogglesForwarder as AppBattleScheduleTileFragment
import o.Message as PushMessage
import o.RewardEventParser as EventPayloadParser
import o.SpotlightV2TileFragment.StateLogger as SpotlightV2TileFragmentConnectionListener

/**
 * The Context serves both LocalBroadcastManager and the toasts.
 */
public class SpotlightV2TileFragment public constructor(private val context: Context) {
    /**
     * The player channel; it stays uninitialized when connect gets a null playerId.
     */
    private lateinit var mediaItemState: Channel
    /**
     * The caller-named channel, set only when connect gets a non-null channelName.
     */
    private lateinit var customActionState: Channel
    /**
     * The live Pusher client; it is null until connect runs, so every unsubscribe and
     * subscribeBattle call before that does nothing.
     */
    private var descriptionCallbacks: Pusher? = null
    /**
     * The conversion channel, set only when ConversionChannelStore returns a name.
     */
    private lateinit var readState: Channel
    /**
     * The device channel, which connect always subscribes.
     */
    private lateinit var writeState: Channel

    public fun connect(
        playerId: String?,
        channelName: String?
    ) {
        val options = PusherOptions()
        options.setCluster("")
        // Each argument below adds a platform-derived value, such as the sign (-1, 0 or 1) of
        // minVolume, to a constant before decodeString runs.
        val minVolume = AudioTrack.getMinVolume()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13,
            false,
            20 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            66 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            charArrayOf(),
            decoded
        )
        // Pusher's first constructor argument is the app key; decodeString leaves the decoded text
        // in decoded[0], and intern() returns the pooled copy.
        val client = Pusher((decoded[0] as String).intern(), options)
        descriptionCallbacks = client
        // ConnectionStatus.ALL makes StateLogger hear every state change, not only successful
        // connections.
        client.connect(SpotlightV2TileFragmentConnectionListener(), ConnectionStatus.ALL)
        // Only the device channel is unconditional; the other three subscribe methods return early
        // when their name is missing.
        subscribeDeviceChannel(client)
        subscribePlayerChannel(client, playerId)
        subscribeCustomChannel(client, channelName)
        subscribeConversionChannel(client)
    }

    /**
     * Channel names are rebuilt here and must match the subscribe side exactly. The third call
     * frees the caller-named channel only if connect was given player.guid as channelName. Battle
     * channels are not touched; unsubscribeBattle handles those.
     */
    public fun unsubscribeAll(player: PlayerAccount) {
        val dc = descriptionCallbacks
        // The device id is read again, so it must be the same value subscribeDeviceChannel used.
        dc?.unsubscribe("device-" + DeviceIdentity.currentDeviceId())
        descriptionCallbacks?.unsubscribe("player-" + player.playerId)
        descriptionCallbacks?.unsubscribe(player.guid.toString())
        // The conversion name is read again from the store; if it changed after connect, the
        // original conversion channel stays subscribed.
        ConversionChannelStore.channelName()?.let {
            descriptionCallbacks?.unsubscribe(it)
        }
    }

    private fun showDebugToast(
        text: String
    ) {
        // Posts to the main thread so the toast can be raised from any callback thread.
        MainThreadRunner.post {
            showToast(this, text)
        }
    }

    private fun subscribeCustomChannel(
        client: Pusher,
        channelName: String?
    ) {
        // With no name, customActionState is never assigned, and nothing else in this class reads
        // it.
        if (channelName == null) {
            return
        }
        customActionState = client.subscribe(channelName)
        // Each lambda passes this instance and the event to a companion handler that logs and
        // broadcasts.
        customActionState.bind("message") { event -> onCustomMessage(this, event) }
        customActionState.bind("bonus_awarded") { event -> onCustomBonusAwarded(this, event) }
        customActionState.bind("reward") { event -> onCustomReward(this, event) }
        customActionState.bind("message_complete") { event -> onCustomMessageComplete(this, event) }
    }

    private fun subscribeDeviceChannel(client: Pusher) {
        // The channel name is "device-" plus the current device id, the same string unsubscribeAll
        // rebuilds.
        writeState = client.subscribe("device-" + DeviceIdentity.currentDeviceId())
        writeState.bind("engage_challenge_completed") { event -> onDeviceChallengeCompleted(this, event) }
        writeState.bind("engage_challenge_group_updated") { event -> onDeviceChallengeGroupUpdated(this, event) }
        // Listener objects built with this instance handle some events directly instead of going
        // through a lambda.
        writeState.bind("available_survey_notice", EliteTileFragment(this))
        writeState.bind("engage_bonuses_updated") { event -> onDeviceBonusesUpdated(this, event) }
        writeState.bind("engage_challenge_group_completed") { event -> onDeviceChallengeGroupCompleted(this, event) }
        writeState.bind("spotlight_offer_updated") { event -> onDeviceSpotlightOfferUpdated(this, event) }
        writeState.bind("new_installed_app", OnboardingRedemptionFragment(this))
        writeState.bind("installed_app_confirmed") { event -> onDeviceInstalledAppConfirmed(this, event) }
        // The constants sum to 1651024321 + (-1651024310) = 11, so dispatch calls
        // handleDeviceMessage; the time-based salt does not change the case.
        writeState.bind("message") { event ->
            dispatch(arrayOf<Any?>(this, event), 1651024321, -1651024310, System.currentTimeMillis().toInt())
        }
        writeState.bind("iap_reward_granted", TLCCreditEarnedFragment(this))
        writeState.bind("bonus_awarded", MoreAppsBonusCappedFragment(this))
        writeState.bind("reward") { event -> onDeviceReward(this, event) }
        writeState.bind("message_complete", RecruitSetupFragment(this))
        writeState.bind("redemption_complete", RecruitConversionsTileFragment(this))
        writeState.bind("onboarding_step_completed", SocialTileFragment(this))
        writeState.bind("feature_flag_update") { event -> onDeviceFeatureFlagUpdate(this, event) }
        writeState.bind("engage_purchase_challenge_created") { event -> onDevicePurchaseChallengeCreated(this, event) }
        writeState.bind("engage_purchase_challenge_completed") { event -> onDevicePurchaseChallengeCompleted(this, event) }
    }

    private fun subscribeConversionChannel(
        client: Pusher
    ) {
        // The conversion channel is optional: with no stored name, readState stays uninitialized
        // and none of these events are bound.
        val channelName = ConversionChannelStore.channelName()
        if (channelName != null) {
            readState = client.subscribe(channelName)
            readState.bind("engage_challenge_completed") { event -> onConversionChallengeCompleted(this, event) }
            readState.bind("engage_challenge_group_updated") { event -> onConversionChallengeGroupUpdated(this, event) }
            readState.bind("available_survey_notice") { event -> onConversionSurveyNotice(this, event) }
            readState.bind("engage_bonuses_updated", MoreAppsLoadingTileFragment(this))
            readState.bind("engage_challenge_group_completed") { event -> onConversionChallengeGroupCompleted(this, event) }
            readState.bind("new_installed_app") { event -> onConversionNewInstalledApp(this, event) }
            // -1197639568 + 1197639572 = 4, so dispatch reaches handleInstalledAppConfirmed, which
            // parses offer ids before broadcasting.
            readState.bind("installed_app_confirmed") { event ->
                dispatch(arrayOf<Any?>(this, event), -1197639568, 1197639572, System.currentTimeMillis().toInt())
            }
            readState.bind("message") { event -> onConversionMessage(this, event) }
            readState.bind("bonus_awarded") { event -> onConversionBonusAwarded(this, event) }
            readState.bind("reward", OfferBlockedFragment(this))
            readState.bind("message_complete") { event -> onConversionMessageComplete(this, event) }
            readState.bind("redemption_complete", InstallingAppsTileFragment(this))
            readState.bind("onboarding_step_completed", AppBattleScheduleTileFragment(this))
            // 193779953 + (-193779941) = 12, the inline dispatch case that logs and broadcasts
            // with an empty Bundle.
            readState.bind("feature_flag_update") { event ->
                dispatch(arrayOf<Any?>(this, event), 193779953, -193779941, System.currentTimeMillis().toInt())
            }
            readState.bind("engage_purchase_challenge_created") { event -> onConversionPurchaseChallengeCreated(this, event) }
            readState.bind("engage_purchase_challenge_completed") { event -> onConversionPurchaseChallengeCompleted(this, event) }
        }
    }

    private fun subscribePlayerChannel(
        client: Pusher,
        playerId: String?
    ) {
        if (playerId == null) {
            return
        }
        // The "player-" prefix must match the name unsubscribeAll builds from player.playerId.
        val playerChannelName = "player-$playerId"
        mediaItemState = client.subscribe(playerChannelName)
        mediaItemState.bind("tlc_onboarding_complete") { event -> onPlayerTlcOnboardingComplete(this, event) }
        mediaItemState.bind("tlc_onboarding_started", TlcOnboardingStartedListener(this))
        mediaItemState.bind("redemption_complete") { event -> onPlayerRedemptionComplete(this, event) }
        mediaItemState.bind(
            "onboarding_step_completed",
            OnboardingStepCompletedListener(this)
        )
        mediaItemState.bind("feature_flag_update") { event -> onPlayerFeatureFlagUpdate(this, event) }
        // -1827077508 + 1827077528 = 20, so dispatch calls handleEliteJoinedViaPurchase.
        mediaItemState.bind("elite_joined_via_purchase") { event ->
            dispatch(arrayOf<Any?>(this, event), -1827077508, 1827077528, System.currentTimeMillis().toInt())
        }
        // -202516613 + 202516629 = 16, so dispatch calls handleEliteOnboardingCompleted.
        mediaItemState.bind("elite_onboarding_completed") { event ->
            dispatch(arrayOf<Any?>(this, event), -202516613, 202516629, System.currentTimeMillis().toInt())
        }
    }

    public fun unsubscribeBattle(battleId: String) {
        // Before connect this returns at once; after it, it drops the "battle-" channel that
        // subscribeBattle opened for the same id.
        val callbacks = descriptionCallbacks ?: return
        callbacks.unsubscribe("battle-$battleId")
    }

    /**
     * The payload defaults to a fresh empty Bundle; a parser that returns null makes the "payload"
     * extra null instead.
     */
    private fun sendEventBroadcast(
        event: PusherEvent,
        payload: Bundle? = Bundle(),
    ) {
        val broadcastIntent = Intent().apply {
            // Receivers match on the raw Pusher event name, so renaming a bound event also changes
            // the broadcast action they must register for.
            action = event.getEventName()
            putExtra("payload", payload)
        }
        // LocalBroadcastManager delivers only to receivers inside this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
    }

    private fun logEvent(eventName: String, event: PusherEvent) {
        // Every event that goes through here is logged with its full text and also raised as a
        // toast.
        DebugLog.debug(this, "$eventName : $event")
        showDebugToast("Pusher Event : $eventName")
    }

    public fun subscribeBattle(battleId: String) {
        // 542411200 + (-542411193) = 7, so dispatch runs subscribeBattleChannel with args (this,
        // battleId); the identity-hash salt does not affect the case.
        dispatch(arrayOf<Any?>(this, battleId), 542411200, -542411193, System.identityHashCode(this))
    }

    public companion object {
        /**
         * initSearchResultSeed sets this in the companion init, and decodeString passes it with
         * every character to the first reflected helper.
         */
        private var searchResultSeed: Int = 0

        /**
         * decodeMethodName reads its additive steps from this table; a null table takes a separate
         * branch there.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Filled once during companion initialization from the companion's own decodeString call.
         */
        @JvmField
        public val decodedString: String

        init {
            // The seed must be set before decodeString, which reads it for each character.
            initSearchResultSeed()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val decoded = arrayOfNulls<Any>(1)
            // As in connect, each argument adds a platform-derived sign or value to a constant.
            decodeString(
                TextUtils.getOffsetAfter("", 0) + 13,
                false,
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 19,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 66,
                charArrayOf(),
                decoded
            )
            // decodeString returns nothing, so the text is taken from the one-slot out array and
            // interned.
            decodedString = (decoded[0] as String).intern()
        }

        // Routes to a handler; the mixed boolean expression always evaluates to first + second.
        @JvmStatic
        public fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The salt cancels out: checking all eight bit patterns of first, second and salt
            // gives first + second each time. For example, dispatchReward passes -269989719 and
            // 269989719, which sum to 0, so the else branch runs handleReward; any sum outside
            // 1..20 also lands there. args must be (SpotlightV2TileFragment, PusherEvent), except
            // case 7, where args[1] is a battle id String; a wrong type throws ClassCastException
            // inside the handler.
            val invertedFirst = first.inv()
            val combined = second or salt
            return when (first * -464 + second * -929 + (combined.inv() or invertedFirst) * -465 +
                    (second or (salt or invertedFirst).inv()) * 930 + (invertedFirst or combined) * 465) {
                1 -> handleRedemptionComplete(args)
                2 -> handleOnboardingStepCompleted(args)
                3 -> handleMessageComplete(args)
                4 -> handleInstalledAppConfirmed(args)
                5 -> handleTlcOnboardingStarted(args)
                6 -> handleNewInstalledApp(args)
                7 -> subscribeBattleChannel(args)
                8 -> handleIapRewardGranted(args)
                9 -> forwardOnboardingStepDetails(args)
                // Case 10 is handled inline and returns null like the named handlers.
                10 -> {
                    val fragment = args[0] as SpotlightV2TileFragment
                    val event = args[1] as PusherEvent
                    onBonusAwarded(fragment, event)
                    null
                }
                11 -> handleDeviceMessage(args)
                // Case 12 broadcasts with the default empty Bundle, without parsing the data.
                12 -> {
                    val fragment = args[0] as SpotlightV2TileFragment
                    val event = args[1] as PusherEvent
                    fragment.logEvent("feature_flag_update", event)
                    fragment.sendEventBroadcast(event)
                    null
                }
                13 -> handleOnboardingStepDetails(args)
                14 -> handleBonusesUpdated(args)
                15 -> handleRedemptionFinished(args)
                16 -> handleEliteOnboardingCompleted(args)
                17 -> handleSurveyNotice(args)
                18 -> forwardRedemptionComplete(args)
                19 -> handleOnboardingStep(args)
                20 -> handleEliteJoinedViaPurchase(args)
                else -> handleReward(args)
            }
        }

        // Decodes an obfuscated string; each character is transformed through reflectively loaded helpers.
        private fun decodeString(
            shift: Int,
            reverse: Boolean,
            length: Int,
            offset: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // state carries the loop index and the current char, and the second reflected helper
            // advances the index through this shared object, so the loop only ends if that helper
            // moves it forward.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // First, the source char code is shifted by adding offset; the helper result then
                // replaces this value.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val seed = searchResultSeed
                val transformed = try {
                    val arguments = arrayOf<Any?>(encoded.code, seed)
                    // After the first successful lookup the Method comes from methodCache, so the
                    // class load and getMethod are skipped for later characters.
                    var method = ActiveAnnouncementTileFragment.methodCache.get(692496830)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ActiveAnnouncementTileFragment.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1307,
                            31 - TextUtils.getOffsetAfter("", 0),
                            (android.os.Process.getGidForName("") + 32205).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        // The Method is invoked statically with (char code, seed), and the Char it
                        // returns replaces the shifted char.
                        ActiveAnnouncementTileFragment.methodCache.put(692496830, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    // A reflective call wraps the helper's exception, so its cause is rethrown
                    // when present to surface the original error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = transformed
                // Advances state.index.
                try {
                    // The same state object is passed in both argument slots.
                    val arguments = arrayOf<Any?>(state, state)
                    var method = ActiveAnnouncementTileFragment.methodCache.get(-1940829270)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val type = ActiveAnnouncementTileFragment.loadClass(
                            View.resolveSize(0, 0) + 573,
                            17 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ActiveAnnouncementTileFragment.methodCache.put(-1940829270, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // This rotates left by shift: with length 5 and shift 2, ABCDE becomes CDEAB. A shift
            // greater than length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // The reversed copy is filled front to back, and again only the reflected helper moves
            // state.index forward.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ActiveAnnouncementTileFragment.methodCache.get(-1940829270)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ActiveAnnouncementTileFragment.loadClass(
                                574 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                View.getDefaultSize(0, 0) + 17,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 1, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ActiveAnnouncementTileFragment.methodCache.put(-1940829270, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The reversed array replaces result, so the reversal is applied after any
                // rotation.
                result = reversed
            }
            // The string is handed back through out[0] because the function returns Unit.
            out[0] = String(result)
        }

        private fun showToast(fragment: SpotlightV2TileFragment, text: String) {
            // Only NullPointerException is caught and logged; any other error from the toast call
            // escapes into the posted runnable.
            try {
                ToastPresenter.show(fragment.context, text, 0)
            } catch (e: NullPointerException) {
                DebugLog.error(fragment, e)
            }
        }

        /**
         * This is dispatch case 7, where args[1] is the battle id. Before connect, the safe call
         * yields null and nothing is bound.
         */
        private fun subscribeBattleChannel(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val battleId = args[1] as String
            val channel = fragment.descriptionCallbacks?.subscribe("battle-$battleId")
            if (channel != null) {
                // Only leaderboard_change is bound, and its handler skips logEvent, so these
                // events never raise a toast.
                channel.bind("leaderboard_change") { event -> onLeaderboardChange(channel, fragment, event) }
            }
            return null
        }

        private fun onLeaderboardChange(
            channel: Channel,
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            // Logged with the channel as the tag, then broadcast with an empty Bundle.
            DebugLog.debug(channel, "leaderboard_change : $event")
            fragment.sendEventBroadcast(event)
        }

        /**
         * The payload is parsed into a Bundle and its "message" entry is read as a PushMessage. A
         * support message is first handed to RedemptionDetailsInstructionsFragment.dispatch and
         * then broadcast. Any other message is broadcast and returns early. A missing message
         * falls through to the final broadcast, so every path broadcasts exactly once with the
         * parsed Bundle.
         */
        private fun onCustomMessage(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("message", event)
            val activeMessageExtras = EventPayloadParser.parseMessage(event.getData())
            // The Class-typed getSerializable exists only from Android 13 (TIRAMISU), so older
            // versions use the deprecated untyped call and a cast.
            val activeMessage = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                activeMessageExtras?.getSerializable("message") as PushMessage?
            } else {
                activeMessageExtras?.getSerializable("message", PushMessage::class.java)
            }
            if (activeMessage != null) {
                if (!RedemptionDetailsInstructionsFragment.isSupportMessage(activeMessage)) {
                    fragment.sendEventBroadcast(event, activeMessageExtras)
                    return
                }
                RedemptionDetailsInstructionsFragment.dispatch(
                    arrayOf<Any?>(RedemptionDetailsInstructionsFragment, fragment.context, activeMessage),
                    1489421127,
                    -1489421127,
                    System.identityHashCode(RedemptionDetailsInstructionsFragment)
                )
            }
            fragment.sendEventBroadcast(event, activeMessageExtras)
        }

        private fun onCustomBonusAwarded(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            // The custom channel's bonus_awarded carries no parsed payload.
            fragment.logEvent("bonus_awarded", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onCustomReward(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("reward", event)
            // The Bundle from parseDailyPoints becomes the payload extra, including null when
            // parsing yields nothing.
            val rewardData = EventPayloadParser.parseDailyPoints(event.getData())
            fragment.sendEventBroadcast(event, rewardData)
        }

        private fun onCustomMessageComplete(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("message_complete", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onDeviceChallengeCompleted(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("engage_challenge_completed", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onDeviceChallengeGroupUpdated(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("engage_challenge_group_updated", event)
            fragment.sendEventBroadcast(event)
        }

        /**
         * This is dispatch case 17's work, reached through handleSurveyNotice; the parsed survey
         * Bundle travels as the payload.
         */
        private fun onSurveyNotice(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("available_survey_notice", event)
            val surveyNoticeExtras = EventPayloadParser.parseSurveyNotice(event.getData())
            fragment.sendEventBroadcast(event, surveyNoticeExtras)
        }

        private fun onDeviceBonusesUpdated(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("engage_bonuses_updated", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onDeviceChallengeGroupCompleted(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("engage_challenge_group_completed", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onDeviceSpotlightOfferUpdated(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("spotlight_offer_updated", event)
            // A null parse result skips the broadcast entirely, unlike the other handlers, which
            // send it anyway.
            val spotlightUpdatedExtras = EventPayloadParser.parseOfferState(event.getData())
            if (spotlightUpdatedExtras != null) {
                fragment.sendEventBroadcast(event, spotlightUpdatedExtras)
            }
        }

        /**
         * This is dispatch case 6's work; the offer ids parsed from the data become the payload.
         */
        private fun onNewInstalledApp(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("new_installed_app", event)
            val installedAppExtras = EventPayloadParser.parseOfferIds(event.getData())
            fragment.sendEventBroadcast(event, installedAppExtras)
        }

        private fun onDeviceInstalledAppConfirmed(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("installed_app_confirmed", event)
            val installedAppExtras = EventPayloadParser.parseOfferIds(event.getData())
            fragment.sendEventBroadcast(event, installedAppExtras)
        }

        /**
         * Case 11: device "message" events are broadcast without parsing, unlike the custom
         * channel, which parses the message.
         */
        private fun handleDeviceMessage(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            fragment.logEvent("message", event)
            fragment.sendEventBroadcast(event)
            return null
        }

        /**
         * This is case 8's work; parseIapReward's Bundle is the payload.
         */
        private fun onIapRewardGranted(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("iap_reward_granted", event)
            val tlcCreditStatus = EventPayloadParser.parseIapReward(event.getData())
            fragment.sendEventBroadcast(event, tlcCreditStatus)
        }

        /**
         * Case 10: no payload parsing, so the broadcast carries an empty Bundle.
         */
        private fun onBonusAwarded(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("bonus_awarded", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onDeviceReward(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("reward", event)
            val rewardData = EventPayloadParser.parseDailyPoints(event.getData())
            fragment.sendEventBroadcast(event, rewardData)
        }

        /**
         * Case 3, reached through handleMessageComplete.
         */
        private fun onMessageComplete(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("message_complete", event)
            fragment.sendEventBroadcast(event)
        }

        /**
         * Case 1, also reached from case 18 through forwardRedemptionComplete.
         */
        private fun handleRedemptionComplete(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            fragment.logEvent("redemption_complete", event)
            fragment.sendEventBroadcast(event)
            return null
        }

        /**
         * Case 2's work, reached through handleOnboardingStepCompleted; it does not parse the
         * data.
         */
        private fun onOnboardingStepCompleted(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("onboarding_step_completed", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onDeviceFeatureFlagUpdate(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("feature_flag_update", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onDevicePurchaseChallengeCreated(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("engage_purchase_challenge_created", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onDevicePurchaseChallengeCompleted(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            // The log and toast label is "reward", but the broadcast action is still the event's
            // own name; the payload comes from parseBasePoints rather than parseDailyPoints.
            fragment.logEvent("reward", event)
            val rewardData = EventPayloadParser.parseBasePoints(event.getData())
            fragment.sendEventBroadcast(event, rewardData)
        }

        private fun onConversionChallengeCompleted(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("engage_challenge_completed", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onConversionChallengeGroupUpdated(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("engage_challenge_group_updated", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onConversionSurveyNotice(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("available_survey_notice", event)
            val surveyNoticeExtras = EventPayloadParser.parseSurveyNotice(event.getData())
            fragment.sendEventBroadcast(event, surveyNoticeExtras)
        }

        /**
         * Case 14's work, reached through handleBonusesUpdated.
         */
        private fun onBonusesUpdated(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("engage_bonuses_updated", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onConversionChallengeGroupCompleted(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("engage_challenge_group_completed", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onConversionNewInstalledApp(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("new_installed_app", event)
            val installedAppExtras = EventPayloadParser.parseOfferIds(event.getData())
            fragment.sendEventBroadcast(event, installedAppExtras)
        }

        private fun handleInstalledAppConfirmed(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            fragment.logEvent("installed_app_confirmed", event)
            val installedAppExtras = EventPayloadParser.parseOfferIds(event.getData())
            fragment.sendEventBroadcast(event, installedAppExtras)
            return null
        }

        private fun onConversionMessage(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("message", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onConversionBonusAwarded(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("bonus_awarded", event)
            fragment.sendEventBroadcast(event)
        }

        /**
         * Reached from dispatch's else branch through handleReward, for example from
         * dispatchReward's sum of 0.
         */
        private fun onReward(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("reward", event)
            val rewardData = EventPayloadParser.parseDailyPoints(event.getData())
            fragment.sendEventBroadcast(event, rewardData)
        }

        private fun onConversionMessageComplete(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("message_complete", event)
            fragment.sendEventBroadcast(event)
        }

        /**
         * Case 15's work, reached through handleRedemptionFinished; it broadcasts with an empty
         * Bundle.
         */
        private fun onRedemptionFinished(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("redemption_complete", event)
            fragment.sendEventBroadcast(event)
        }

        /**
         * Case 19's work, reached through handleOnboardingStep; it does not parse the data.
         */
        private fun onOnboardingStep(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("onboarding_step_completed", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onConversionPurchaseChallengeCreated(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("engage_purchase_challenge_created", event)
            fragment.sendEventBroadcast(event)
        }

        private fun onConversionPurchaseChallengeCompleted(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            // The same as the device-channel version: "reward" is the log label, and
            // parseBasePoints supplies the payload.
            fragment.logEvent("reward", event)
            val rewardData = EventPayloadParser.parseBasePoints(event.getData())
            fragment.sendEventBroadcast(event, rewardData)
        }

        private fun onPlayerTlcOnboardingComplete(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("tlc_onboarding_complete", event)
            val onboardingExtras = EventPayloadParser.parseCreditsOffer(event.getData())
            fragment.sendEventBroadcast(event, onboardingExtras)
        }

        /**
         * Case 5's work; parseCreditsOffer supplies the payload, as in the player channel's
         * tlc_onboarding_complete handler.
         */
        private fun onTlcOnboardingStarted(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("tlc_onboarding_started", event)
            val onboardingExtras = EventPayloadParser.parseCreditsOffer(event.getData())
            fragment.sendEventBroadcast(event, onboardingExtras)
        }

        private fun onPlayerRedemptionComplete(
            fragment: SpotlightV2TileFragment,
            event: PusherEvent
        ) {
            fragment.logEvent("redemption_complete", event)
            fragment.sendEventBroadcast(event)
        }

        /**
         * Case 13, reached from case 9. Unlike cases 2 and 19, it parses onboarding_step_completed
         * data with parseStepComplete before broadcasting.
         */
        private fun handleOnboardingStepDetails(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            fragment.logEvent("onboarding_step_completed", event)
            val onboardingStepExtras = EventPayloadParser.parseStepComplete(event.getData())
            fragment.sendEventBroadcast(event, onboardingStepExtras)
            return null
        }

        private fun onPlayerFeatureFlagUpdate(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            fragment.logEvent("feature_flag_update", event)
            fragment.sendEventBroadcast(event)
        }

        /**
         * Case 20: broadcast without parsing.
         */
        private fun handleEliteJoinedViaPurchase(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            fragment.logEvent("elite_joined_via_purchase", event)
            fragment.sendEventBroadcast(event)
            return null
        }

        /**
         * Case 16: broadcast without parsing.
         */
        private fun handleEliteOnboardingCompleted(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            fragment.logEvent("elite_onboarding_completed", event)
            fragment.sendEventBroadcast(event)
            return null
        }

        private fun handleOnboardingStep(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            onOnboardingStep(fragment, event)
            return null
        }

        /**
         * Case 18 calls dispatch again with -1222073265 + 1222073266 = 1, so it ends in
         * handleRedemptionComplete; the casts run first, so bad args fail here.
         */
        private fun forwardRedemptionComplete(args: Array<Any?>): Any? {
            val forwarded = arrayOf<Any?>(args[0] as SpotlightV2TileFragment, args[1] as PusherEvent)
            dispatch(forwarded, -1222073265, 1222073266, System.currentTimeMillis().toInt())
            return null
        }

        private fun handleSurveyNotice(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            onSurveyNotice(fragment, event)
            return null
        }

        private fun handleRedemptionFinished(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            onRedemptionFinished(fragment, event)
            return null
        }

        private fun handleBonusesUpdated(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            onBonusesUpdated(fragment, event)
            return null
        }

        /**
         * Case 9 calls dispatch again with 1190333129 + (-1190333116) = 13, landing in
         * handleOnboardingStepDetails.
         */
        private fun forwardOnboardingStepDetails(args: Array<Any?>): Any? {
            val forwarded = arrayOf<Any?>(args[0] as SpotlightV2TileFragment, args[1] as PusherEvent)
            dispatch(forwarded, 1190333129, -1190333116, System.currentTimeMillis().toInt())
            return null
        }

        private fun handleIapRewardGranted(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            onIapRewardGranted(fragment, event)
            return null
        }

        private fun handleNewInstalledApp(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            onNewInstalledApp(fragment, event)
            return null
        }

        private fun handleTlcOnboardingStarted(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            onTlcOnboardingStarted(fragment, event)
            return null
        }

        private fun handleMessageComplete(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            onMessageComplete(fragment, event)
            return null
        }

        private fun handleOnboardingStepCompleted(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            onOnboardingStepCompleted(fragment, event)
            return null
        }

        /**
         * The else branch of dispatch, for any sum outside 1..20.
         */
        private fun handleReward(args: Array<Any?>): Any? {
            val fragment = args[0] as SpotlightV2TileFragment
            val event = args[1] as PusherEvent
            onReward(fragment, event)
            return null
        }

        @JvmStatic
        internal fun initSearchResultSeed() {
            // It runs from the companion init; calling it again only rewrites the same value.
            searchResultSeed = 1585588037
        }

        private fun relayEliteOnboardingCompleted(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // The same pair the elite_onboarding_completed binding passes, summing to 16.
            dispatch(arrayOf<Any?>(fragment, event), -202516613, 202516629, System.currentTimeMillis().toInt())
        }

        private fun relayEliteJoinedViaPurchase(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 20, the same as the elite_joined_via_purchase binding.
            dispatch(arrayOf<Any?>(fragment, event), -1827077508, 1827077528, System.currentTimeMillis().toInt())
        }

        private fun relayOnboardingStepDetails(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 13, reaching handleOnboardingStepDetails directly without the case 9 hop.
            dispatch(arrayOf<Any?>(fragment, event), 1190333129, -1190333116, System.currentTimeMillis().toInt())
        }

        private fun relayRedemptionComplete(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 1, reaching handleRedemptionComplete directly without the case 18 hop.
            dispatch(arrayOf<Any?>(fragment, event), -1222073265, 1222073266, System.currentTimeMillis().toInt())
        }

        private fun relayDeviceMessage(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 11, the same as the device "message" binding.
            dispatch(arrayOf<Any?>(fragment, event), 1651024321, -1651024310, System.currentTimeMillis().toInt())
        }

        private fun relayFeatureFlagUpdate(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 12, the inline feature flag case.
            dispatch(arrayOf<Any?>(fragment, event), 193779953, -193779941, System.currentTimeMillis().toInt())
        }

        private fun relayInstalledAppConfirmed(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 4, the same as the conversion installed_app_confirmed binding.
            dispatch(arrayOf<Any?>(fragment, event), -1197639568, 1197639572, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchReward(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // -269989719 + 269989719 = 0, which no case matches, so handleReward runs.
            dispatch(arrayOf<Any?>(fragment, event), -269989719, 269989719, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchForwardedRedemptionComplete(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 18, so the event passes through forwardRedemptionComplete and then case 1.
            dispatch(arrayOf<Any?>(fragment, event), 1855033360, -1855033342, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchTlcOnboardingStarted(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 5, reaching handleTlcOnboardingStarted.
            dispatch(arrayOf<Any?>(fragment, event), 995001824, -995001819, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchMessageComplete(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 3, reaching handleMessageComplete.
            dispatch(arrayOf<Any?>(fragment, event), -542283351, 542283354, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchIapRewardGranted(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 8, reaching handleIapRewardGranted.
            dispatch(arrayOf<Any?>(fragment, event), -1832673316, 1832673324, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchBonusesUpdated(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 14, reaching handleBonusesUpdated.
            dispatch(arrayOf<Any?>(fragment, event), -1206087439, 1206087453, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchBonusAwarded(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 10, the inline onBonusAwarded case.
            dispatch(arrayOf<Any?>(fragment, event), 1659003711, -1659003701, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchOnboardingStepCompleted(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 2, reaching handleOnboardingStepCompleted.
            dispatch(arrayOf<Any?>(fragment, event), 302715406, -302715404, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchSurveyNotice(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 17, reaching handleSurveyNotice.
            dispatch(arrayOf<Any?>(fragment, event), 1590391040, -1590391023, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchRedemptionFinished(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 15, reaching handleRedemptionFinished.
            dispatch(arrayOf<Any?>(fragment, event), 128757324, -128757309, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchOnboardingStepDetails(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 9, so the event passes through forwardOnboardingStepDetails and then case
            // 13.
            dispatch(arrayOf<Any?>(fragment, event), 647297084, -647297075, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchNewInstalledApp(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 6, reaching handleNewInstalledApp.
            dispatch(arrayOf<Any?>(fragment, event), 1061571468, -1061571462, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun dispatchOnboardingStep(fragment: SpotlightV2TileFragment, event: PusherEvent) {
            // Sums to 19, reaching handleOnboardingStep.
            dispatch(arrayOf<Any?>(fragment, event), -1034168547, 1034168566, System.currentTimeMillis().toInt())
        }

        // Builds a reflected helper's method name from the encoded byte table.
        private fun decodeMethodName(seed: Short, start: Byte, count: Byte, out: Array<Any?>) {
            // The output holds count*4 + 1 bytes: the first is this starting value, and each later
            // byte adds the next table step to the one before, truncated by toByte.
            var value = start * 8 + 102
            val bytes = methodNameBytes
            val last = count * 4
            var source = 4 - seed * 4
            val decoded = ByteArray(last + 1)
            var position: Int
            // A null table makes the starting value source + last instead of the start-based
            // value.
            if (bytes == null) {
                var next = source
                next++
                position = 0
                value = source + last
                source = next
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // Each byte maps to the char with the same low 8 bits.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![source]
                position++
                source++
                value = delta + value
            }
        }
    }

    /**
     * The connection listener passed by connect; it only logs, so there is no reconnect or retry
     * logic here.
     */
    class StateLogger : ConnectionEventListener {
        override fun onConnectionStateChange(callback: RewardStateChange) {
            ValidatorLogger.debug(
                this,
                "State changed from ${callback.previousState} to ${callback.currentState}"
            )
        }

        override fun onError(message: String?, code: String?, e: Exception?) {
            // All three arguments are nullable and interpolated as they are, so any missing part
            // prints as "null".
            ValidatorLogger.logError(
                this,
                "There was a problem connecting! code ($code), message ($message), exception($e)"
            )
        }
    }
}
