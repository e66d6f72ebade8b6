/*
 * Stores the instructions tile's views as final fields and keeps the fragment as the layout
 * variable. inflate creates the binding from the layout through the default component, and the
 * concrete subclass's constructor supplies the views. setFragment is left to that subclass and
 * hands the fragment to the layout, which getFragment returns.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsInstructionsFragment;
import com.brisania.rewarded_play.R;

import app.AppTextView;

/**
 * The views and variable of fragment_redemption_details_gift_instructions_tile that
 * RedemptionDetailsInstructionsBinding binds: the instructions container, the included section
 * header and the instructions text, and the fragment.
 */
public abstract class BaseRedemptionDetailsInstructionsBinding extends ViewDataBinding {
    public final LinearLayout instructionsContainer;
    /**
     * Holds the included section header's own binding rather than a View; despite its name, it is
     * the header passed to the constructor.
     */
    public final SectionHeaderBinding mRoot;
    public final AppTextView mInstructions;
    protected RedemptionDetailsInstructionsFragment mFragment;

    protected BaseRedemptionDetailsInstructionsBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout instructionsContainer, SectionHeaderBinding header, AppTextView instructions) {
        super(bindingComponent, root, localFieldCount);
        this.instructionsContainer = instructionsContainer;
        this.mRoot = header;
        this.mInstructions = instructions;
    }

    public RedemptionDetailsInstructionsFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(RedemptionDetailsInstructionsFragment fragment);

    /**
     * The cast holds only if the layout's generated binding extends this class. When attachToRoot
     * is true, the inflated root is added to root at once.
     */
    public static BaseRedemptionDetailsInstructionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseRedemptionDetailsInstructionsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_redemption_details_gift_instructions_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
