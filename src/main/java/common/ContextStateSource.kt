package common

import android.content.Context

/**
 * The context that BaseFragment hands to StateResolver on each view creation and resume.
 */
class ContextStateSource(val context: Context)
