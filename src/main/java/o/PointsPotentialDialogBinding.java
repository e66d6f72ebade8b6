/*
 * Abstract data binding for the dialog_points_potential layout. Subclasses implement the setters
 * for a dialog fragment and a points model, which are kept in the protected fields, while the six
 * views arrive through the constructor and are exposed as public final fields. Both inflate
 * overloads inflate that layout; the shorter one supplies DefaultComponent.get() as the component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.PointsPotentialDialogFragment;

public abstract class PointsPotentialDialogBinding extends ViewDataBinding
{
    protected PointsModel pointsModel;
    protected PointsPotentialDialogFragment fragment;
    public final View root;
    public final ButtonView pointsText;
    public final ProgressBarView progressBar;
    public final AnimationView animationView;
    public final TextLabel titleLabel;
    public final TextLabel messageLabel;
    
    public abstract void setFragment(final PointsPotentialDialogFragment p0);
    
    public abstract void setPointsModel(final PointsModel p0);
    
    @Deprecated
    public static PointsPotentialDialogBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object component) {
        // The result is cast, so the layout must bind to a subclass of this type.
        return (PointsPotentialDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.dialog_points_potential, viewGroup, b, component);
    }
    
    public static PointsPotentialDialogBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DefaultComponent.get());
    }
    
    /**
     * The root field is a separate view argument from the binding's own view.
     */
    protected PointsPotentialDialogBinding(final Object component, final View view, final int n, final View root, final ButtonView pointsText, final ProgressBarView progressBar, final AnimationView animationView, final TextLabel titleLabel, final TextLabel messageLabel) {
        super(component, view, n);
        this.root = root;
        this.pointsText = pointsText;
        this.progressBar = progressBar;
        this.animationView = animationView;
        this.titleLabel = titleLabel;
        this.messageLabel = messageLabel;
    }
}
