// Stands for Lottie's LottieAnimationView (Lottie is not served): keeps the raw animation resource it
// is given and draws nothing of it.
package dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RawRes

class AnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @RawRes
    var animationRes: Int = 0
        private set

    fun setAnimation(@RawRes rawRes: Int) {
        animationRes = rawRes
    }
}
