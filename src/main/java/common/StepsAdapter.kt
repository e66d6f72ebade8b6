package common

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.MobileOnboardingOnboardingStepFeature
import com.brisania.rewarded_play.R

/**
 * The onboarding steps of the follow-steps tile, one row a step by its position: completed steps
 * are marked done and the step at [currentStep] (the 1-based position of the first open step) is
 * the one to do now.
 */
class StepsAdapter(
    private val context: Context,
    private val steps: List<MobileOnboardingOnboardingStepFeature>,
    private val currentStep: Int,
) : RecyclerView.Adapter<StepsAdapter.StepHolder>() {

    class StepHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.follow_steps_step_title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepHolder =
        StepHolder(LayoutInflater.from(context).inflate(R.layout.element_follow_steps_step, parent, false))

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        val step = steps[position]
        val done = step.status == "completed"
        holder.title.text = context.getString(
            if (done) R.string.follow_steps_step_done else R.string.follow_steps_step,
            step.position
        )
        holder.itemView.setBackgroundColor(
            when {
                done -> DONE_COLOR
                step.position == currentStep -> CURRENT_COLOR
                else -> Color.TRANSPARENT
            }
        )
    }

    override fun getItemCount(): Int = steps.size

    companion object {
        private val DONE_COLOR = Color.parseColor("#C8E6C9")
        private val CURRENT_COLOR = Color.parseColor("#FFF59D")
    }
}
