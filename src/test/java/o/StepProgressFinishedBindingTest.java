package o;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisania.rewarded_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A binding maps its inflated layout's tagged views and binds its variables into them. */
@RunWith(RobolectricTestRunner.class)
public class StepProgressFinishedBindingTest {
    @Test
    public void titleAndStepFlagAreBoundIntoTheLayoutsViews() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.step_progress_finished, null, false);
        StepProgressFinishedBindingImpl binding = new StepProgressFinishedBindingImpl(null, root);

        binding.setVariable(92, "Install the game");
        binding.setStepVisible(false);
        binding.executePendingBindings();

        LabelView label = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof LabelView) {
                label = (LabelView) root.getChildAt(i);
            }
        }
        assertEquals("Install the game", label.getText().toString());
        assertEquals(View.GONE, binding.stepBadge.getVisibility());
        assertEquals(View.VISIBLE, binding.stepCircle.getVisibility());
        assertEquals(binding, androidx.databinding.DataBindingUtil.getBinding(root));

        binding.setStepVisible(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.stepBadge.getVisibility());
    }
}
