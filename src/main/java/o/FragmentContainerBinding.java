package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that FragmentContainerBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button3;
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView4;
    public final StyledView imageView11;

    protected FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.button.MaterialButton button3, androidx.fragment.app.FragmentContainerView fragmentContainerView4, StyledView imageView11) {
        super(bindingComponent, root, localFieldCount);
        this.button3 = button3;
        this.fragmentContainerView4 = fragmentContainerView4;
        this.imageView11 = imageView11;
    }
}
