// Stands for the number picker library the birth year screen's layout uses (neither in the tree
// nor served): the platform NumberPicker with the two faces the screen sets and its step scroll,
// which moves the value by the given number of steps up or down.
package signup

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

class NumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.NumberPicker(context, attrs) {

    var typeface: Typeface? = null

    var selectedTypeface: Typeface? = null

    fun scrollByStep(increment: Boolean, steps: Int) {
        value = if (increment) value + steps else value - steps
    }
}
