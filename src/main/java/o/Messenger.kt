package o

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class Messenger private constructor(activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    private val activityRef: WeakReference<Activity>
    private val handler: Handler
    private val attached: AtomicBoolean

    init {
        activityRef = WeakReference(activity)
        handler = Handler(Looper.getMainLooper())
        attached = AtomicBoolean(false)
    }

    private fun addListener() {
        if (CrashGuard.isDisabled(this)) return
        try {
            if (attached.getAndSet(true)) return

            val rootView = Common.getRootView(activityRef.get()) ?: return
            val observer = rootView.viewTreeObserver
            if (!observer.isAlive) return
            observer.addOnGlobalLayoutListener(this)
            scheduleUpdate()
        } catch (e: Throwable) {
            CrashGuard.reportThrowable(e, this)
        }
    }

    private fun removeListener() {
        if (CrashGuard.isDisabled(this)) return
        try {
            if (!attached.getAndSet(false)) return

            val rootView = Common.getRootView(activityRef.get()) ?: return
            val observer = rootView.viewTreeObserver
            if (!observer.isAlive) return
            observer.removeOnGlobalLayoutListener(this)
        } catch (e: Throwable) {
            CrashGuard.reportThrowable(e, this)
        }
    }

    override fun onGlobalLayout() {
        if (CrashGuard.isDisabled(this)) return
        try {
            scheduleUpdate()
        } catch (e: Throwable) {
            CrashGuard.reportThrowable(e, this)
        }
    }

    private fun scheduleUpdate() {
        if (CrashGuard.isDisabled(this)) return
        try {
            val update = Runnable { updateViews(this@Messenger) }
            // get main looper thread
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                update.run()
            } else {
                handler.post(update)
            }
        } catch (e: Throwable) {
            CrashGuard.reportThrowable(e, this)
        }
    }

    companion object {

        @JvmStatic
        fun getInstances():MutableMap<Int, Messenger>? {
            if (CrashGuard.isDisabled(Messenger::class.java)) return null
            try{
                return instances
            }catch (e:Throwable){
                CrashGuard.reportThrowable(e, Messenger::class.java)
                return null
            }
        }

        private val instances: MutableMap<Int, Messenger> = HashMap()


        fun register(activity: Activity) {
            val key = activity.hashCode()
            var instance = getInstances()!!.get(key)
            if (instance == null) {
                instance = Messenger(activity)
                getInstances()!!.put(key, instance)
            }

            create(instance)
        }

        fun unregister(activity: Activity) {
            val key = activity.hashCode()
            val instance = getInstances()!!.remove(key)
            if (instance != null) {
                destroy(instance)
            }
        }


        @JvmStatic
        fun create(instance: Messenger) {
            if (CrashGuard.isDisabled(Messenger::class.java)) return
            try {
                instance.addListener()
            } catch (e: Throwable) {
                CrashGuard.reportThrowable(e, Messenger::class.java)
            }
        }

        @JvmStatic
        fun destroy(instance: Messenger) {
            if (CrashGuard.isDisabled(Messenger::class.java)) return
            try {
                instance.removeListener()
            } catch (e: Throwable) {
                CrashGuard.reportThrowable(e, Messenger::class.java)
            }
        }

        private fun updateViews(instance: Messenger) {
            if (CrashGuard.isDisabled(Messenger::class.java)) return
            try {
                try {
                    val rootView = Common.getRootView(instance.activityRef.get())
                    val activity = instance.activityRef.get()
                    if (rootView == null || activity == null) return

                    for (view in ViewTreeUtils.getChildViews(rootView)) {
                        if (SensitiveInputChecker.isSensitiveInput(view)) continue

                        val viewText = ViewTreeUtils.getViewName(view)
                        if (viewText.isEmpty() || viewText.length > 300) continue

                        ViewReporter.report(view, rootView, activity.localClassName)
                    }
                } catch (e: Exception) {
                    // Failures while scanning the views are ignored
                }
            } catch (e: Throwable) {
                CrashGuard.reportThrowable(e, Messenger::class.java)
            }
        }

    }

}
