/*
 * Data binding for the element_cheer layout that exposes its button, three text labels and
 * duration view as public fields, set once by the constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ElementBinding extends ViewDataBinding
{
    public static ElementBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Supplies the component from DefaultComponent.get(); the deprecated overload lets a
        // caller pass its own.
        return inflate(layoutInflater, viewGroup, b, DefaultComponent.get());
    }
    
    @Deprecated
    public static ElementBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object component) {
        // The boolean is the attach-to-parent flag, and the result is cast, so the layout must
        // bind to a subclass of this type.
        return (ElementBinding)ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_cheer, viewGroup, b, component);
    }
    
    protected ElementBinding(final Object component, final View view, final int n, final MaterialButton button, final TextLabel primaryLabel, final TextLabel secondaryLabel, final TextLabel tertiaryLabel, final AnimationDurationView durationView) {
        super(component, view, n);
        this.button = button;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.durationView = durationView;
    }
    
    public final MaterialButton button;
    public final TextLabel primaryLabel;
    public final TextLabel secondaryLabel;
    public final TextLabel tertiaryLabel;
    public final AnimationDurationView durationView;
}
