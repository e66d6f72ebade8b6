package shared

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

// The colour of a resource in this context's theme, as the dialogs' dim backgrounds read it.
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
