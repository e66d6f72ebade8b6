package common

import com.brisania.rewarded_play.R

/** The screens' animations (the art is a placeholder shape). */
object AnimationAssets {
    fun loadDefault(): Int = R.drawable.survey_animation_placeholder

    fun completionAnimation(): Int = R.drawable.survey_animation_placeholder
}
