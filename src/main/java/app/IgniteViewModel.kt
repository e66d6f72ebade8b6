/*
 * Keeps a list of tag names fetched from IgniteServiceClient and answers whether a tag may be
 * used. loadTags initializes the client only when it is not yet initialized, then fetchLoadedTags
 * replaces the list and notifies the listener. canUseTag combines readiness, an account check on
 * the session state, client initialization and membership in that list, so its answer depends on
 * the last successful fetch.
 */
package app

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.lang.reflect.Method

class IgniteViewModel @InjectConstructor constructor(appsflyerAndroidPlugin: ViewModelDependency, private val accountId: Any) : BaseViewModel(appsflyerAndroidPlugin, accountId) {

    interface OnLoadedListener {
        fun onLoaded()
    }

    private val tags = ArrayList<String>()

    fun loadTags(context: Context, listener: OnLoadedListener?) {
        // Once initialized, the tags are fetched directly without initializing again.
        if (IgniteServiceClient.isInitialized()) {
            fetchLoadedTags(listener)
            return
        }

        viewModelScope.launch {
            IgniteServiceClient.initialize(context, object : InitializationListener {
                override fun onInitialized() {
                    fetchLoadedTags(listener)
                }
            })
        }
    }

    private fun fetchLoadedTags(listener: OnLoadedListener?) {
        IgniteServiceClient.fetchTags(object : TagsCallback {
            override fun onTagsLoaded(tags: List<String>) {
                // Clearing first makes each successful fetch replace the list instead of appending
                // to it, so repeated loads do not pile up duplicates.
                this@IgniteViewModel.tags.clear()
                this@IgniteViewModel.tags.addAll(tags)
                listener?.onLoaded()
            }

            // On failure the previous tags stay in place and the listener is never called, so
            // callers waiting on onLoaded get no signal.
            override fun onFailure() {
                AppLogger.logError(this, "Ignite Service Application Support Failed")
            }
        })
    }

    private fun hasTag (tagName: String): Boolean {
        return CollectionHelper.contains(tags, tagName)
    }

    private fun isActive (): Boolean {
        return IgniteServiceClient.isInitialized()
    }

    fun canUseTag(tagName: String): Boolean {
        if (!isReady()) return false
        val state = getSessionState()
        // The account check is resolved reflectively and the method is cached.
        val allowed = try {
            // After the first successful lookup the Method is stored under this fixed key, so
            // later calls skip class loading and getMethod.
            var method: Any? = ReflectionCache.methods.get(320516408)
            if (method == null) {
                method = (ReflectionCache.loadClass(Color.red(0),
                    21 - (ViewConfiguration.getEdgeSlop() shr 16), (15868 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                    .getMethod("write", SessionState::class.java)
                ReflectionCache.methods.put(320516408, method)
            }
            (method as Method).invoke(accountId, state) as Boolean
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause hands callers the original exception.
            throw e.cause ?: e
        }
        // The account check has already run by this point, even when the tag is missing from the
        // list.
        return allowed && isActive() && hasTag(tagName)
    }

    fun release() {
        IgniteServiceClient.shutdown()
    }

    fun cancelInstall(tagName: String) {
        IgniteServiceClient.cancelInstallDefaults(tagName)
    }

    fun isAllowed(tagName: String): Boolean {
        val client = IgniteServiceClient
        // Indirect call through the client's dispatcher.
        return IgniteServiceClient.dispatch(arrayOf<Any?>(client, tagName), -784857664, 784857666,
            System.identityHashCode(client)) as Boolean
    }

}
