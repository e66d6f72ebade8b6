package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class TechnicalDifficultiesFragment extends ViewDataBinding {
    protected Boolean enabledFlag;
    protected Boolean flag;
    public final androidx.fragment.app.FragmentContainerView containerView;
    public final AppView firstView;
    public final AppLayout fourthView;
    public final AppLayout secondView;
    public final AppTextView seventhView;
    public final AppTextView fifthView;
    public final AppPanel sixthView;
    public final AppView thirdView;

    protected TechnicalDifficultiesFragment(Object obj, View view, int i, androidx.fragment.app.FragmentContainerView fragmentContainerView, AppView appView, AppLayout appLayout, AppView appView2, AppLayout appLayout2, AppTextView appTextView, AppPanel appPanel, AppTextView appTextView2) {
        super(obj, view, i);
        this.containerView = fragmentContainerView;
        this.firstView = appView;
        this.secondView = appLayout;
        this.thirdView = appView2;
        this.fourthView = appLayout2;
        this.fifthView = appTextView;
        this.sixthView = appPanel;
        this.seventhView = appTextView2;
    }

    public abstract void setEnabledFlag(Boolean bool);

    public abstract void setFlag(Boolean bool);

    public static TechnicalDifficultiesFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWith(layoutInflater, viewGroup, z, BindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static TechnicalDifficultiesFragment inflateWith(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TechnicalDifficultiesFragment) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_used_rewards_tile, viewGroup, z, obj);
    }
}
