package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * The views of fragment_decade_v1_selector that the v1 decade screen reads: the grid of decades
 * (field L), which the screen fills with a DecadeAdapter.
 */
public abstract class FragmentDecadeSelectorBinding extends ViewDataBinding {
    public final RecyclerView L;

    protected FragmentDecadeSelectorBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView L) {
        super(bindingComponent, root, localFieldCount);
        this.L = L;
    }

    public static FragmentDecadeSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentDecadeSelectorBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_decade_v1_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
