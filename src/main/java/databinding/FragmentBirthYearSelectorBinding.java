/*
 * Declares the ten year buttons of the v1 birth year selector layout. It also declares two
 * bindable variables, a BirthYearSelectorViewModel and the BirthYearSelectorFragment, whose
 * setters the concrete binding supplies. The buttons are numbered 0 to 9, so a subclass can treat
 * them as positions. inflate builds the concrete binding through the default data-binding
 * component and casts it to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.v1.BirthYearSelectorFragment;
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel;
import com.google.android.material.button.MaterialButton;


/**
 * The views of fragment_birth_year_v1_selector that the v1 birth year screen reads: the ten year
 * buttons of the chosen decade, in the order of the view model's decade options.
 */
public abstract class FragmentBirthYearSelectorBinding extends ViewDataBinding {
    public final MaterialButton age0Btn;
    public final MaterialButton age1Btn;
    public final MaterialButton age2Btn;
    public final MaterialButton age3Btn;
    public final MaterialButton age4Btn;
    public final MaterialButton age5Btn;
    public final MaterialButton age6Btn;
    public final MaterialButton age7Btn;
    public final MaterialButton age8Btn;
    public final MaterialButton age9Btn;

    @Bindable
    protected BirthYearSelectorViewModel mViewModel;

    @Bindable
    protected BirthYearSelectorFragment mFragment;

    /**
     * The subclass passes its mapped slots 1 to 10 in this parameter order, so swapping two
     * parameters would put a label and a click index on the wrong button.
     */
    protected FragmentBirthYearSelectorBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton age0Btn, MaterialButton age1Btn, MaterialButton age2Btn, MaterialButton age3Btn, MaterialButton age4Btn, MaterialButton age5Btn, MaterialButton age6Btn, MaterialButton age7Btn, MaterialButton age8Btn, MaterialButton age9Btn) {
        super(bindingComponent, root, localFieldCount);
        this.age0Btn = age0Btn;
        this.age1Btn = age1Btn;
        this.age2Btn = age2Btn;
        this.age3Btn = age3Btn;
        this.age4Btn = age4Btn;
        this.age5Btn = age5Btn;
        this.age6Btn = age6Btn;
        this.age7Btn = age7Btn;
        this.age8Btn = age8Btn;
        this.age9Btn = age9Btn;
    }

    public abstract void setViewModel(BirthYearSelectorViewModel viewModel);

    public abstract void setFragment(BirthYearSelectorFragment fragment);

    /**
     * The cast relies on the binding generated for fragment_birth_year_v1_selector extending this
     * class.
     */
    public static FragmentBirthYearSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentBirthYearSelectorBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_birth_year_v1_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
