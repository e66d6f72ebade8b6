package app

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import com.brisania.rewarded_play.R

/**
 * Each resolver returns its initial value only when the lookup throws. Otherwise it returns
 * typedValue.data, whether or not the attribute was found.
 */
object ThemeColors {
    
    /**
     * Resolves primary color from theme attributes with fallback
     */
    fun resolvePrimaryColor(context: Context): Int {
        var primaryColor = R.color.pink
        try {
            val typedValue = TypedValue()
            // Passing true follows references, so data holds the final colour rather than a
            // reference id.
            context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true)
            primaryColor = typedValue.data
        } catch (e: Exception) {
            // Fallback to default color
        }
        return primaryColor
    }
    
    /**
     * Resolves primary dark color from theme attributes with fallback
     */
    fun resolvePrimaryDarkColor(context: Context): Int {
        var primaryDarkColor = R.color.dark_pink
        try {
            val typedValueDark = TypedValue()
            context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, typedValueDark, true)
            primaryDarkColor = typedValueDark.data
        } catch (e: Exception) {
            // Fallback to default color
        }
        return primaryDarkColor
    }
    
    /**
     * Resolves snack bar spinner color from theme attributes with fallback
     */
    fun resolveSnackBarSpinnerColor(context: Context): Int {
        var spinnerColor = R.color.grey
        try {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorSnackBarSpinner, typedValue, true)
            spinnerColor = typedValue.data
        } catch (e: Exception) {
            // Fallback to default color
        }
        return spinnerColor
    }
    
    /**
     * Resolves text header primary color from theme attributes with fallback
     */
    fun resolveTextHeaderPrimaryColor(context: Context): Int {
        var textColor = R.color.yellow
        try {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorTextHeaderPrimary, typedValue, true)
            textColor = typedValue.data
        } catch (e: Exception) {
            // Fallback to default color
        }
        return textColor
    }
    
    /**
     * Utility method to parse a color string to color int
     */
    fun parseColor(colorString: String): Int {
        // Accepts #RRGGBB, #AARRGGBB or a known colour name. Throws IllegalArgumentException for
        // anything else.
        return Color.parseColor(colorString)
    }
    
    /**
     * Utility method to get the resource id of the black color
     */
    fun getBlackColor(): Int {
        // This is a resource id, not a colour int, so resolve it before drawing.
        return R.color.black
    }
    
    /**
     * Utility method to get the resource id of the black_play4 color
     */
    fun getBlackPlay4Color(): Int {
        // This is a resource id, not a colour int.
        return R.color.black_play4
    }
}
