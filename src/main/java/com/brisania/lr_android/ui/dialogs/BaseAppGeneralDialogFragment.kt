/*
 * Provides the shared base for dialogs that show one app taken from InstalledAppsState.
 * resolveAppInfo reads a package name from a bundle and looks up that app. If the lookup fails, it
 * falls back to the first installed app. It then passes the app to the overridable bindAppInfo, or
 * dismisses the dialog when there is no app. configureLayout sizes or hides the image view
 * according to which picture the app has. onStart makes the window full-screen over a dimmed
 * background.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.brisania.rewarded_play.R
import common.AppInfo
import common.AppInfoFinder
import common.DialogAppGeneralBinding
import common.IMAGETYPE
import common.InstalledAppsState
import common.ViewSizeUtils
import androidx.core.content.ContextCompat

public open class BaseAppGeneralDialogFragment : BaseDialogFragment<DialogAppGeneralBinding>() {

    public companion object {}

    override fun onStart() {
        super.onStart()
        val dialog = currentDialog()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark))
            )
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * This is set by resolveAppInfo. It is null before that call or when the bundle lacks the key.
     */
    private var appPackage: String? = null

    protected fun getAppPackage() = appPackage

    /**
     * This is a hook for subclasses. The base version leaves the views untouched.
     */
    public open fun bindAppInfo(appInfo: AppInfo) {
        // do nothing
    }

    protected fun configureLayout(appInfo: AppInfo) {
        // A large image wins over an icon. A null or empty string counts as absent.
        val imageType = when {
            !appInfo.image.isNullOrEmpty() -> IMAGETYPE.LARGE
            !appInfo.icon.isNullOrEmpty() -> IMAGETYPE.ICON
            else -> IMAGETYPE.NONE
        }
        if (imageType == IMAGETYPE.LARGE) {
            binding?.image?.visibility = View.VISIBLE
            val aspectRatio = 3.25f
            val screenWidth = resources.displayMetrics.widthPixels
            // The returned array is used with element 0 as the width and element 1 as the height.
            val size = ViewSizeUtils.getImageViewSize(screenWidth, aspectRatio)
            binding?.image?.layoutParams?.apply {
                width = size[0]
                height = size[1]
            }
        } else if (imageType == IMAGETYPE.ICON) {
            binding?.image?.visibility = View.VISIBLE
            val aspectRatio = 3.25f
            val screenWidth = resources.displayMetrics.widthPixels
            val size = ViewSizeUtils.getImageViewSize(screenWidth, aspectRatio)
            binding?.image?.layoutParams?.apply {
                width = size[0]
                // An icon uses the width for both sides, so the image view is square.
                height = size[0]
            }
        } else {
            // GONE removes the view from the layout, so it takes no space.
            binding?.image?.visibility = View.GONE
        }
    }

    public fun resolveAppInfo(bundle: Bundle?, state: InstalledAppsState) {
        // A missing bundle or key leaves the package null, and findAppInfo is still called with
        // that null.
        appPackage = bundle?.getString("app_package_bundle")
        var appInfo = AppInfoFinder.findAppInfo(state, appPackage)
        // getOrNull returns null for a null or empty list, so in either case no app is found.
        if (appInfo == null) appInfo = state.installedApps?.getOrNull(0)

        if (appInfo != null) {
            bindAppInfo(appInfo)
        } else {
            // With no app to show, the dialog closes itself.
            dismissDialog()
        }
    }

    override fun onDialogCleanup() {
        binding?.btnSecondaryClose?.setOnClickListener(null)
        binding?.btnSecondaryClose?.setOnClickListener(null)
    }
}
