/*
 * Drives startup through nested callbacks: once StartupChecker.check reports readiness, runStartup
 * is launched with a result callback. On success, an enabled check loads the store and loads and
 * initializes interfaces. Their completion registers a reporter, reads two strings reflectively
 * from the user info, passes them to the application and completes startup. A disabled check opens
 * the next screen instead. On failure a start_to_gender record is written and removed, then an
 * error message is picked. Each branch that finishes clears consent and posts 1 for success or 2
 * for failure.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.lang.reflect.Method

suspend fun StartupViewModel.mediaMetadataCoroutine(context: Context) {
    StartupChecker.check(context, StartupViewModel.getSettingsStore(this), object :
        StartupViewModel.ReadyListener {
        override fun onReady(s: String) {
            // Launched in viewModelScope, so the work is cancelled when the view model is cleared;
            // runStartup also receives this coroutine's scope.
            viewModelScope.launch {
                val read1 = object : StartupViewModel.ResultCallback {
                    override fun onSuccess() {
                        // onSuccess is a plain callback, so the enabled test and every later step
                        // run in a new viewModelScope coroutine.
                        viewModelScope.launch {
                            when (StartupChecker.isEnabled(
                                StartupViewModel.getSettingsStore(this@mediaMetadataCoroutine)
                            )) {
                                true -> {
                                    // Only reached when the check is enabled: the store is loaded
                                    // with the view model's own ViewModelStore, then interfaces
                                    // are loaded, and the rest waits for onComplete.
                                    StartupViewModel.loadStore(
                                        this@mediaMetadataCoroutine,
                                        this@mediaMetadataCoroutine.viewModelStore
                                    )
                                    val loadInterfaces = loadInterfaces()
                                    initInterfaces(
                                        loadInterfaces,
                                        context,
                                        object : StartupViewModel.CompletionListener {
                                            override fun onComplete() {
                                                registerReporter()
                                                val application =
                                                    StartupViewModel.getApplication(this@mediaMetadataCoroutine)
                                                // Declared var because the user info is fetched
                                                // again before the second getter, so each reflective
                                                // call gets its own result of getUserInfo.
                                                var userInfo = StartupViewModel.getUserInfo(this@mediaMetadataCoroutine)
                                                // Both getters are resolved reflectively and their Method objects cached.
                                                val firstValue = try {
                                                    // Method lookups are cached under fixed integer
                                                    // keys: on a miss the class comes from
                                                    // ReflectionHelper.loadClass, its public no-argument
                                                    // access001 method is resolved and stored, and later
                                                    // runs reuse it.
                                                    var method = ReflectionHelper.methodCache.get(1262302070)
                                                    if (method == null) {
                                                        method = (ReflectionHelper.loadClass(
                                                            -1 - ExpandableListView.getPackedPositionChild(0L),
                                                            21 - View.combineMeasuredStates(0, 0),
                                                            (TextUtils.getOffsetBefore("", 0) + 15868).toChar()
                                                        ) as Class<*>).getMethod("access001")
                                                        ReflectionHelper.methodCache.put(1262302070, method)
                                                    }
                                                    (method as Method).invoke(userInfo) as String?
                                                } catch (e: Throwable) {
                                                    // Method.invoke wraps a thrown exception in
                                                    // InvocationTargetException, so rethrowing the cause
                                                    // surfaces the getter's own error; a failure with no
                                                    // cause is rethrown unchanged.
                                                    throw e.cause ?: e
                                                }
                                                userInfo = StartupViewModel.getUserInfo(this@mediaMetadataCoroutine)
                                                val secondValue = try {
                                                    // Same cache-then-resolve steps as the first value,
                                                    // under another key, resolving the no-argument
                                                    // PlaybackStateCompat method.
                                                    var method = ReflectionHelper.methodCache.get(-241439775)
                                                    if (method == null) {
                                                        val complexToFloat = TypedValue.complexToFloat(0)
                                                        method = (ReflectionHelper.loadClass(
                                                            -1 - TextUtils.lastIndexOf("", '0', 0),
                                                            Drawable.resolveOpacity(0, 0) + 21,
                                                            (15868 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                                                        ) as Class<*>).getMethod("PlaybackStateCompat")
                                                        ReflectionHelper.methodCache.put(-241439775, method)
                                                    }
                                                    (method as Method).invoke(userInfo) as String?
                                                } catch (e: Throwable) {
                                                    throw e.cause ?: e
                                                }
                                                // Either value may be null, because each invoke
                                                // result is cast to String?.
                                                application.setUserInfo(firstValue, secondValue)
                                                StartupViewModel.completeStartup(this@mediaMetadataCoroutine, context)
                                                withoutAnimation()
                                                ConsentState.setConsentGiven(false)
                                                _setLogButtonToPreConsumedAfterFade.postValue(1)
                                            }
                                        })
                                }

                                false -> {
                                    // Disabled check: no store load, interfaces or user info, yet
                                    // the same success signal 1 is posted.
                                    StartupViewModel.openNextScreen(this@mediaMetadataCoroutine, context)
                                    ConsentState.setConsentGiven(false)
                                    _setLogButtonToPreConsumedAfterFade.postValue(1)
                                }
                            }
                        }
                    }

                    // State is reset first, so 2 is posted even when s is null and no error text
                    // is shown.
                    override fun onFailure(s: String?) {
                        ConsentState.setConsentGiven(false)
                        _setLogButtonToPreConsumedAfterFade.postValue(2)
                        val intRef: Property =
                            getProperty()
                        // Records failed with a count of 1 under start_to_gender, then removes
                        // that key right away.
                        intRef.record(
                            "start_to_gender",
                            "failed",
                            1L
                        )
                        intRef.remove("start_to_gender")
                        // With a null message, neither the error LiveData nor ErrorNotifier is
                        // touched.
                        if (s != null) {
                            // when (true) takes the first branch whose test holds, so if s
                            // contains both the primary and secondary texts, s itself is shown; a
                            // message with neither falls back to ErrorNotifier with the
                            // application context.
                            when (true) {
                                s.contains(

                                    getPrimaryErrorText(),
                                    ignoreCase = false
                                ) -> {
                                    errorMessageLive.postValue(
                                        (s)
                                    )
                                    getErrorVisible().postValue(
                                        (true)
                                    )
                                }
                                // Unlike the primary branch, this posts the secondary text itself
                                // rather than the full failure message.
                                s.contains((getSecondaryErrorText()), ignoreCase = false) -> {
                                    errorMessageLive.postValue(getSecondaryErrorText())
                                    getErrorVisible().postValue(
                                        (true)
                                    )
                                }
                                else ->
                                    ErrorNotifier.show(StartupViewModel.getAppContext(this@mediaMetadataCoroutine).applicationContext)
                            }
                        }
                        // Posts 2 and clears consent again, after any error LiveData update.
                        _setLogButtonToPreConsumedAfterFade.postValue(2)
                        ConsentState.setConsentGiven(false)
                    }
                }
                // Outcome arrives through read1's onSuccess or onFailure.
                this@mediaMetadataCoroutine.runStartup(
                    this@launch,
                    context,
                    read1
                )
            }
        }
    })
}
