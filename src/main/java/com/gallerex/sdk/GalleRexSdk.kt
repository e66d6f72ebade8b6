/*
 * Builds an identity-check flow configuration, stores it, and starts MainSdkActivity, whose
 * outcome comes back to a caller-supplied callback as a Result or null. A configuration from a
 * flow lambda or a Builder becomes a BaseSdkFlow. updateSdkSettings copies its options into the
 * settings repository, and updateStageList validates its stages and writes them into the shared
 * StageRegistry list. SdkResultContract then puts the client auth into the launch intent and reads
 * the result extra back out. The launch routes are a Composable, extension functions on activities
 * and fragments, and Builder. Only Builder.start stores the configuration in the same coroutine
 * that launches. Besides the registry and repository, the routes share state through SdkConfig,
 * which holds the package name and look-and-feel values.
 */
package com.gallerex.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.gallerex.sdk.analytics.AnalyticsEvent
import com.gallerex.sdk.common.data.BaseSdkFlow
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.SdkFlow
import com.gallerex.sdk.common.data.SdkLanguage
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.di.SdkDependencies
import com.gallerex.sdk.domain.model.SdkSettingModel
import com.gallerex.sdk.domain.repository.SdkSettingsRepository
import com.gallerex.sdk.navigation.StageRegistry
import com.gallerex.sdk.presentation.MainSdkActivity
import com.gallerex.sdk.presentation.theme.LookAndFeel
import com.gallerex.sdk.presentation.theme.SdkColors
import com.gallerex.sdk.presentation.theme.UIInterfaceStyle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GalleRexSdk {

    /**
     * Turns a ClientAuth into the intent that starts MainSdkActivity, and turns the activity's
     * reply into a Result. Any reply other than RESULT_OK, or an OK reply without an intent or
     * without the result extra, yields null.
     */
    class SdkResultContract : ActivityResultContract<ClientAuth, Result?>() {

        companion object {
            /**
             * These are the intent extra keys under which createIntent stores the token and the
             * client id.
             */
            const val CLIENT_JWT_TOKEN = "SDK_AUTHORIZATION_TOKEN"
            const val COMPLY_CUBE_CLIENT_ID = "COMPLY_CUBE_CLIENT_ID"
        }

        /**
         * Each call builds a new explicit intent. Both extras are put even when their values are
         * empty.
         */
        override fun createIntent(context: Context, input: ClientAuth): Intent {
            Log.i("GalleRexSDK", "createIntent()")
            return Intent(context, MainSdkActivity::class.java)
                .putExtra(CLIENT_JWT_TOKEN, input.token)
                .putExtra(COMPLY_CUBE_CLIENT_ID, input.clientId)
        }

        /**
         * The result is read only under RESULT_OK; every other code, including RESULT_CANCELED,
         * falls through to the final log and returns null. Missing data is logged, not thrown, so
         * the callback always receives a value.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Result? {
            var result: Result? = null
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    Log.e("GalleRexSDK", "parseResult() -> RESULT_OK: intent is NULL")
                }
                intent?.let {
                    // API 33 and above use the type-checked getParcelableExtra overload. Older
                    // versions use the untyped one, which is deprecated on newer releases.
                    result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra("SDK_RESULT", Result::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra("SDK_RESULT")
                    }
                }
                // Null here covers two cases: the intent was null, or it had no parcelable under
                // "SDK_RESULT".
                if (result == null) {
                    Log.e("GalleRexSDK", "parseResult() -> RESULT_OK: getResult() returns NULL")
                } else {
                    Log.i("GalleRexSDK", "parseResult() -> RESULT_OK: getResult() returns $result")
                }
            } else {
                Log.e("GalleRexSDK", "parseResult() -> $resultCode")
            }
            return result
        }
    }

    /**
     * Copies the branding, event-handler and white-label options into one SdkSettingModel. Each
     * retry limit comes from the first stage of its kind in the list and is null when no such
     * stage exists. With two documents at retry limits 3 and 5, only 3 is stored. The casts cannot
     * fail, because firstOrNull has already matched the type.
     */
    private fun updateSdkSettings(flow: BaseSdkFlow) {
        val repository: SdkSettingsRepository = SdkDependencies.sdkSettingsRepository.value
        val settings = SdkSettingModel(
            flow.customLogoResourceId,
            flow.brandTextResourceId,
            flow.brandTextString,
            flow.isGalleRexLogoHidden,
            flow.isEventHandlerEnabled,
            flow.isWhiteLabeled,
            flow.customEventCallback,
            (flow.stages.firstOrNull { it is Stage.CustomStage.Document } as Stage.CustomStage.Document?)?.retryLimit,
            (flow.stages.firstOrNull { it is Stage.CustomStage.ProofOfAddress } as Stage.CustomStage.ProofOfAddress?)?.retryLimit,
            (flow.stages.firstOrNull { it is Stage.CustomStage.SelfiePhoto } as Stage.CustomStage.SelfiePhoto?)?.retryLimit,
            (flow.stages.firstOrNull { it is Stage.CustomStage.SelfieVideo } as Stage.CustomStage.SelfieVideo?)?.retryLimit
        )
        // The whole settings object is handed over in one call. The call happens before
        // updateStageList, so if the stage checks then throw, these settings stay stored.
        repository.updateSdkSettings(settings)
    }

    /**
     * Checks the stage list, renumbers repeated documents, and then replaces the registry's
     * contents. Both exceptions are thrown before the clear, so a rejected list leaves the
     * previous registry contents unchanged. The document renumbering does run before the conflict
     * check, though.
     */
    private fun updateStageList(stages: List<Stage>) {
        val currentStages = StageRegistry.stages as MutableList<Stage>

        // Apart from documents, every kind of stage may only be configured once
        val duplicates = stages
            .filter { it !is Stage.CustomStage.Document }
            .groupingBy { it::class }
            .eachCount()
            .filterValues { it > 1 }
        // Stages are grouped by runtime class, so two different kinds never count as duplicates.
        // For example, SelfiePhoto, SelfiePhoto and Document give {SelfiePhoto: 2}, which throws.
        // Three documents pass this check.
        if (duplicates.isNotEmpty()) {
            throw BaseSdkFlow.GalleRexSDKException.DuplicateStages
        }

        // Several documents: shift each following document further back in the order
        if (stages.filterIsInstance<Stage.CustomStage.Document>().size >= 2) {
            // The first document keeps its sortOrder, and the n-th following one takes the first's
            // plus n. For example, three documents all at sortOrder 2 become 2, 3 and 4. This
            // mutates the caller's stage objects; a second start sets the same values again.
            val firstSortOrder = stages.first { it is Stage.CustomStage.Document }.sortOrder
            stages.filterIsInstance<Stage.CustomStage.Document>()
                .drop(1)
                .forEachIndexed { index, document ->
                    document.sortOrder = firstSortOrder + index + 1
                }
        }

        // A selfie photo and a selfie video cannot be combined
        if (stages.filter { it is Stage.CustomStage.SelfiePhoto || it is Stage.CustomStage.SelfieVideo }.size >= 2) {
            // The duplicate check has already rejected two of either selfie kind, so reaching this
            // line means exactly one photo and one video are present.
            throw BaseSdkFlow.GalleRexSDKException.ConflictingStages
        }

        // The registry is cleared and refilled in place rather than reassigned, so any holder of
        // the same list object sees the new stages.
        currentStages.clear()
        // Only with two or more documents is the whole list reordered by sortOrder. sortedBy is
        // stable, so ties keep the caller's order. For example, Selfie(1), Document(2) and
        // Document(2) become Selfie, Document(2), Document(3).
        if (stages.filterIsInstance<Stage.CustomStage.Document>().size >= 2) {
            currentStages.addAll(stages.sortedBy { it.sortOrder })
            return
        }
        // With fewer than two documents, the caller's order is kept and sortOrder is ignored.
        currentStages.addAll(stages)
    }

    /**
     * The identity lambda leaves the fresh BaseSdkFlow at its defaults, so only default settings
     * and stages are stored.
     */
    @Composable
    fun RunGalleRexSdk(clientAuth: ClientAuth, callback: (Result?) -> Unit) =
        SetupAndRunGalleRexSdk(clientAuth, { this }, callback)

    /**
     * Stores the configuration, then launches MainSdkActivity once from composition and passes the
     * parsed Result to callback.
     */
    @Composable
    fun SetupAndRunGalleRexSdk(
        clientAuth: ClientAuth,
        flow: SdkFlow.() -> SdkFlow,
        callback: (Result?) -> Unit
    ) {
        // Any exception in the configuration coroutine, such as DuplicateStages, reaches callback
        // as null. This handler does not affect the launch in the SideEffect below.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            callback(null)
        }
        // The scope is cancelled when this composable leaves the composition, which also cancels
        // any configuration work still running.
        val coroutineScope = rememberCoroutineScope { Dispatchers.IO + exceptionHandler }

        // This call sits outside any remember or effect, so it runs on every composition of this
        // function and starts a new configuration coroutine each time.
        setStagesInternalApi(flow, clientAuth.clientId, clientAuth.token, coroutineScope)

        // The cast throws ClassCastException when the composition's context is not itself an
        // Activity, for example a ContextWrapper.
        val context = LocalContext.current as Activity
        // The shared SdkConfig gets the host app's package name on every composition.
        SdkConfig.packageName = context.packageName
        val contract = SdkResultContract()
        val galleRexLauncher = rememberLauncherForActivityResult(contract) { callback(it) }
        // The launch runs after the composition is applied, never during composition itself, and
        // only once: the saved flag keeps recompositions and configuration changes from launching
        // the activity again.
        val launched = rememberSaveable { mutableStateOf(false) }
        SideEffect {
            if (!launched.value) {
                launched.value = true
                galleRexLauncher.launch(clientAuth)
            }
        }
    }

    /**
     * Returns a launcher for the default flow. The caller starts the flow with launch(clientAuth).
     * As with any registerForActivityResult, this must be called before the activity is started.
     */
    @Suppress("unused")
    fun ComponentActivity.galleRexSdkLauncher(
        callback: (Result?) -> Unit
    ): ActivityResultLauncher<ClientAuth> {
        return setupGalleRexSdkLauncher({ this }, callback)
    }

    /** An IO scope that reports a failure, such as a rejected stage list, as a null result. */
    private fun reportingScope(callback: (Result?) -> Unit) =
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> callback(null) })

    /**
     * Applies the lambda to a new BaseSdkFlow, then stores its settings and stages on the given
     * scope. The lambda must return a BaseSdkFlow, such as this; otherwise the cast throws inside
     * the coroutine. The default scope has no exception handler; the launcher routes pass one that
     * reports failure as a null result.
     */
    fun setStagesInternalApi(
        flow: SdkFlow.() -> SdkFlow,
        clientId: String = "",
        authToken: String = "",
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ) {
        scope.launch {
            // Starting from a new instance each time means no option carries over from an earlier
            // call. Settings are stored before stages.
            val sdkFlow = BaseSdkFlow().flow() as BaseSdkFlow
            updateSdkSettings(sdkFlow)
            updateStageList(sdkFlow.stages)
        }
    }

    /**
     * Starts the configuration coroutine at registration time; MainSdkActivity opens only when the
     * caller later calls launch on the returned launcher.
     */
    @Suppress("unused")
    fun ComponentActivity.setupGalleRexSdkLauncher(
        flow: SdkFlow.() -> SdkFlow,
        callback: (Result?) -> Unit
    ): ActivityResultLauncher<ClientAuth> {
        setStagesInternalApi(flow, scope = reportingScope(callback))
        return registerForActivityResult(SdkResultContract()) { sdkResult ->
            callback(sdkResult)
        }
    }

    /**
     * This is the fragment form of galleRexSdkLauncher. It uses the default flow, and registration
     * follows the fragment's registerForActivityResult timing rules.
     */
    @Suppress("unused")
    fun androidx.fragment.app.Fragment.galleRexSdkLauncher(callback: (Result?) -> Unit): ActivityResultLauncher<ClientAuth> {
        return setupGalleRexSdkLauncher({ this }, callback)
    }

    /**
     * This is the fragment form of setupGalleRexSdkLauncher. Configuration starts now, and the
     * launch happens when the caller calls launch.
     */
    @Suppress("unused")
    fun androidx.fragment.app.Fragment.setupGalleRexSdkLauncher(
        flow: SdkFlow.() -> SdkFlow,
        callback: (Result?) -> Unit
    ): ActivityResultLauncher<ClientAuth> {
        setStagesInternalApi(flow, scope = reportingScope(callback))
        return registerForActivityResult(SdkResultContract()) { sdkResult ->
            callback(sdkResult)
        }
    }

    /**
     * Collects options into its own BaseSdkFlow through chained with* calls. Each one returns the
     * same builder via apply. start stores the configuration and launches. The launcher is
     * registered in the constructor, so the builder must be created while the host still allows
     * registration.
     */
    class Builder : SdkBuilder {
        /**
         * Holds every with* option and persists across start calls, so a second start reuses the
         * accumulated configuration.
         */
        private val flow: BaseSdkFlow = BaseSdkFlow()
        private val launcher: ActivityResultLauncher<ClientAuth>
        private val callback: (Result?) -> Unit

        /**
         * Registers the result launcher on the activity and records the app's package name in
         * SdkConfig.
         */
        constructor(componentActivity: ComponentActivity, callback: (Result?) -> Unit) {
            this.callback = callback
            this.launcher = componentActivity.registerForActivityResult(SdkResultContract()) { result ->
                callback(result)
            }
            SdkConfig.packageName = componentActivity.packageName
            Log.i("GalleRexSdk", "${SdkConfig::packageName.name}: ${SdkConfig.packageName}")
        }

        constructor(fragment: androidx.fragment.app.Fragment, callback: (Result?) -> Unit) {
            this.callback = callback
            this.launcher = fragment.registerForActivityResult(SdkResultContract()) { result ->
                callback(result)
            }
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            SdkConfig.packageName = fragment.requireContext().packageName
            Log.i("GalleRexSdk", "${SdkConfig::packageName.name}: ${SdkConfig.packageName}")
        }

        override fun withCustomColors(customColors: SdkColors): SdkBuilder = apply {
            flow.setCustomColors(customColors)
        }

        override fun withCountries(vararg countries: Country): SdkBuilder = apply {
            flow.setCountries(*countries)
        }

        /**
         * The separate first parameter forces at least one stage. The list passed on is that stage
         * followed by the varargs, in call order.
         */
        override fun withStages(stage: Stage, vararg stages: Stage): SdkBuilder = apply {
            val stagesList = mutableListOf<Stage>()
            stagesList.add(stage)
            stagesList.addAll(stages)
            flow.setStages(*stagesList.toTypedArray())
        }

        override fun withGuidance(enable: Boolean): SdkBuilder = apply {
            flow.showGuidance(enable)
        }

        override fun withLiveCapture(enable: Boolean): SdkBuilder = apply {
            flow.liveCapture(enable)
        }

        override fun withRetryLimit(count: Int): SdkBuilder = apply {
            flow.retryLimit(count)
        }

        override fun withWhitelabel(enable: Boolean): SdkBuilder = apply {
            flow.enableWhiteLabeling(enable)
        }

        override fun withEventHandler(enable: Boolean, eventCallback: (AnalyticsEvent) -> Unit): SdkBuilder =
            apply {
                flow.withEventHandler(enable, eventCallback)
            }

        override fun withMlAssistant(enable: Boolean): SdkBuilder = apply {
            flow.enableMlAssistant(enable)
        }

        override fun withWorkflowId(workflowId: String): SdkBuilder = apply {
            flow.setWorkFlowId(workflowId)
        }

        override fun withHiddenGalleRexLogo(hide: Boolean): SdkBuilder = apply {
            flow.hideGalleRexLogo(hide)
        }

        override fun withCustomLanguage(sdkLanguage: SdkLanguage): SdkBuilder = apply {
            flow.setLanguage(sdkLanguage)
        }

        override fun withBrandLogo(@DrawableRes resourceId: Int): SdkBuilder = apply {
            flow.setBrandLogo(resourceId)
        }

        override fun withBrandText(@StringRes resourceId: Int): SdkBuilder = apply {
            flow.setBrandText(resourceId)
        }

        override fun withBrandText(brandString: String): SdkBuilder = apply {
            flow.setBrandText(brandString)
        }

        /**
         * Writes style, border radius and animation settings straight into the shared SdkConfig
         * rather than into flow, so they take effect at once. isDarkMode overrides
         * uiInterfaceStyle with DARK.
         */
        override fun withLookAndFeel(lookAndFeel: LookAndFeel): SdkBuilder = apply {
            SdkConfig.style =
                if (lookAndFeel.isDarkMode)
                    UIInterfaceStyle.DARK
                else
                    lookAndFeel.uiInterfaceStyle
            SdkConfig.borderRadius = lookAndFeel.borderRadius
            SdkConfig.animationsEnabled = lookAndFeel.enableAnimations
            // SdkColors is built only when at least one of the tested fields is set. In the
            // mapping, a newer-named field wins over its older alias. For example, infoPopupColor
            // takes infoPanelBgColor, then infoPanelColor, then infoPopupColor, so infoPanelColor
            // red with infoPopupColor blue yields red.
            val customColors: SdkColors? =
                if (
                    lookAndFeel.primaryButtonBgColor == null &&
                    lookAndFeel.primaryButtonTextColor == null &&
                    lookAndFeel.primaryButtonBorderColor == null &&

                    lookAndFeel.secondaryButtonBgColor == null &&
                    lookAndFeel.secondaryButtonTextColor == null &&
                    lookAndFeel.secondaryButtonBorderColor == null &&

                    lookAndFeel.documentTypeSelectorBgColor == null &&
                    lookAndFeel.documentTypeSelectorBorderColor == null &&
                    lookAndFeel.documentTypeSelectorIconColor == null &&
                    lookAndFeel.documentTypeSelectorTitleTextColor == null &&
                    lookAndFeel.documentTypeSelectorDescriptionTextColor == null &&

                    lookAndFeel.infoPopupColor == null &&
                    lookAndFeel.infoPopupIconColor == null &&
                    lookAndFeel.infoPopupTitleTextColor == null &&
                    lookAndFeel.infoPopupDescriptionTextColor == null &&

                    lookAndFeel.errorPopupColor == null &&
                    lookAndFeel.errorPopupIconColor == null &&
                    lookAndFeel.errorPopupTitleTextColor == null &&
                    lookAndFeel.errorPopupDescriptionTextColor == null &&

                    lookAndFeel.cameraButtonColor == null &&

                    lookAndFeel.bodyTextColor == null &&
                    lookAndFeel.headingTextColor == null &&
                    lookAndFeel.subheadingTextColor == null &&
                    lookAndFeel.backgroundColor == null &&
                    lookAndFeel.backgroundContentColor == null &&
                    lookAndFeel.backgroundContentContrastColor == null &&
                    lookAndFeel.backgroundDividerColor == null &&
                    lookAndFeel.editTextColor == null
                )
                    null
                else
                    SdkColors(
                        primaryButtonColor = lookAndFeel.primaryButtonColor ?: lookAndFeel.primaryButtonBgColor,
                        primaryButtonTextColor = lookAndFeel.primaryButtonTextColor,
                        primaryButtonBorderColor = lookAndFeel.primaryButtonBorderColor,

                        secondaryButtonColor = lookAndFeel.secondaryButtonColor ?: lookAndFeel.secondaryButtonBgColor,
                        secondaryButtonTextColor = lookAndFeel.secondaryButtonTextColor,
                        secondaryButtonBorderColor = lookAndFeel.secondaryButtonBorderColor,

                        documentSelectorColor = lookAndFeel.documentSelectorColor ?: lookAndFeel.documentTypeSelectorBgColor,
                        documentSelectorBorderColor = lookAndFeel.documentSelectorBorderColor ?: lookAndFeel.documentTypeSelectorBorderColor,
                        documentSelectorIconColor = lookAndFeel.documentSelectorIconColor ?: lookAndFeel.documentTypeSelectorIconColor,
                        documentSelectorTitleTextColor = lookAndFeel.documentSelectorTitleTextColor ?: lookAndFeel.documentTypeSelectorTitleTextColor,
                        documentSelectorDescriptionTextColor = lookAndFeel.documentSelectorDescriptionTextColor ?: lookAndFeel.documentTypeSelectorDescriptionTextColor,

                        infoPopupColor = lookAndFeel.infoPanelBgColor ?: lookAndFeel.infoPanelColor ?: lookAndFeel.infoPopupColor,
                        infoPopupIconColor = lookAndFeel.infoPanelIconColor ?: lookAndFeel.infoPopupIconColor,
                        infoPopupTitleTextColor = lookAndFeel.infoPanelTitleTextColor ?: lookAndFeel.infoPopupTitleTextColor,
                        infoPopupDescriptionTextColor = lookAndFeel.infoPanelDescriptionTextColor ?: lookAndFeel.infoPopupDescriptionTextColor,

                        errorPopupColor = lookAndFeel.errorPanelBgColor ?: lookAndFeel.errorPanelColor ?: lookAndFeel.errorPopupColor,
                        errorPopupIconColor = lookAndFeel.errorPanelIconColor ?: lookAndFeel.errorPopupIconColor,
                        errorPopupTitleTextColor = lookAndFeel.errorPanelTitleTextColor ?: lookAndFeel.errorPopupTitleTextColor,
                        errorPopupDescriptionTextColor = lookAndFeel.errorPanelDescriptionTextColor ?: lookAndFeel.errorPopupDescriptionTextColor,

                        cameraButtonColor = lookAndFeel.cameraButtonColor,

                        bodyTextColor = lookAndFeel.bodyTextColor,
                        headingTextColor = lookAndFeel.headingTextColor,
                        subheadingTextColor = lookAndFeel.subheadingTextColor,
                        backgroundColor = lookAndFeel.backgroundColor,
                        backgroundContentColor = lookAndFeel.backgroundContentColor,
                        backgroundContentContrastColor = lookAndFeel.backgroundContentContrastColor,
                        backgroundDividerColor = lookAndFeel.backgroundDividerColor,
                        editTextColor = lookAndFeel.editTextColor
                    )
            // When customColors is null, setCustomColors is not called, so colors from an earlier
            // withCustomColors call stay on the flow.
            if (customColors != null) {
                flow.setCustomColors(customColors)
            }
        }

        /**
         * Settings and stages are stored before the launch in the same coroutine, so the activity
         * never starts with the previous configuration. A DuplicateStages or ConflictingStages
         * exception stops the launch and is reported to the callback as a null result.
         */
        override fun start(clientAuth: ClientAuth) {
            // Each start makes a new IO scope that is not tied to any lifecycle. Its handler turns
            // the validation exceptions into callback(null).
            GalleRexSdk.reportingScope(callback).launch {
                GalleRexSdk.updateSdkSettings(flow)
                GalleRexSdk.updateStageList(flow.stages)
                // This line runs only when both updates returned without throwing, so a rejected
                // stage list never opens MainSdkActivity.
                launcher.launch(clientAuth)
            }
        }
    }
}
