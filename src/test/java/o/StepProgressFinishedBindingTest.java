/*
 * Inflates three layouts under Robolectric and checks their generated data bindings. Values set
 * through setVariable or typed setters show up once executePendingBindings runs. A boolean flag
 * toggles one view between GONE and VISIBLE. A view inflated without DataBindingUtil can still be
 * bound afterwards.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A layout inflated through DataBindingUtil gets its binding from the app's mapper, which maps the
 * layout's tagged views and binds its variables into them.
 */
@RunWith(RobolectricTestRunner.class)
public class StepProgressFinishedBindingTest {
    @Test
    public void titleAndStepFlagAreBoundIntoTheLayoutsViews() {
        StepProgressFinishedBindingImpl binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.step_progress_finished, null, false);
        ViewGroup root = (ViewGroup) binding.getRoot();

        // Values set here reach the views only when executePendingBindings runs below.
        binding.setVariable(BR.labelText, "Install the game");
        binding.setStepVisible(false);
        binding.executePendingBindings();

        LabelView label = null;
        // The label is found among the root's direct children. If there were several LabelViews,
        // the loop would keep the last one.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof LabelView) {
                label = (LabelView) root.getChildAt(i);
            }
        }
        assertEquals("Install the game", label.getText().toString());
        assertEquals(View.GONE, binding.stepBadge.getVisibility());
        // With the flag false, the badge is gone while the circle stays visible.
        assertEquals(View.VISIBLE, binding.stepCircle.getVisibility());
        // getBinding on the root returns this same binding, so the root is tagged with it.
        assertEquals(binding, DataBindingUtil.getBinding(root));

        binding.setStepVisible(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.stepBadge.getVisibility());
    }

    @Test
    public void aStepsNumberAndFlagAreBoundIntoStepProgress() {
        RecentPointsHistoryFragment step = RecentPointsHistoryFragment.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        step.setLabelText("2");
        step.setEnabledFlag(false);
        step.executePendingBindings();

        // The step number's view is read by position as child 1 of the root, so reordering the
        // layout's children breaks this check.
        assertEquals("2", ((LabelTextView) ((ViewGroup) step.getRoot()).getChildAt(1)).getText().toString());
        // secondaryHolder follows the enabled flag: GONE for false and VISIBLE after it is set to
        // true.
        assertEquals(View.GONE, step.secondaryHolder.getVisibility());
        step.setEnabledFlag(true);
        step.executePendingBindings();
        assertEquals(View.VISIBLE, step.secondaryHolder.getVisibility());
    }

    @Test
    public void aPlainlyInflatedLayoutIsBoundByTheLayoutItsTagNames() {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.view_bonus_badge, null, false);

        // bind on an already inflated view picks the binding class from the layout's tag, giving
        // BonusBadgeBinding here.
        assertTrue(DataBindingUtil.bind(view) instanceof BonusBadgeBinding);
    }
}
