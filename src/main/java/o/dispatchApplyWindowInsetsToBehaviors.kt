package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data-binding utility under its obfuscated name: Do_ inflates a layout into its binding. */
object dispatchApplyWindowInsetsToBehaviors {
    @JvmStatic
    fun Do_(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
