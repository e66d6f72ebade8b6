/*
 * Declares the typed views of the fragment_app_info layout and the show-SDK-list variable that a
 * concrete binding sets. The constructor receives the views as a concrete binding resolves them,
 * and inflate creates the binding through the data binding library. Callers read the public fields
 * and call setShowSdkList, whose implementation stores the value in mShowSdkList.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import o.LabelView;
import o.SectionLayout;

/**
 * The views and variables of the layout that DebugInfoBinding binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class DebugInfoBindingBase extends ViewDataBinding {
    /**
     * Each section layout is followed by the label views that hold its values.
     */
    public final SectionLayout adIdLayout;
    public final LabelView adIdTv;
    public final SectionLayout appInfoTitleLayout;
    public final LabelView buildTv;
    public final SectionLayout debugLayout;
    public final LabelView debugTv;
    public final SectionLayout sdkListLayout;
    public final LabelView deviceIdTv;
    public final SectionLayout liveUpdateLayout;
    public final LabelView liveUpdateTv;
    public final LabelView memberIdTv;
    public final LabelView playerIdTv;
    public final LabelView textView42;
    /**
     * A boxed Boolean, so it can be null before anything is set.
     */
    protected Boolean mShowSdkList;

    /**
     * The view arguments must come in this exact order, because each one is assigned to the field
     * of the same position.
     */
    protected DebugInfoBindingBase(Object bindingComponent, View root, int localFieldCount, SectionLayout adIdLayout, LabelView adIdTv, SectionLayout appInfoTitleLayout, LabelView buildTv, SectionLayout debugLayout, LabelView debugTv, SectionLayout sdkListLayout, LabelView deviceIdTv, SectionLayout liveUpdateLayout, LabelView liveUpdateTv, LabelView memberIdTv, LabelView playerIdTv, LabelView textView42) {
        super(bindingComponent, root, localFieldCount);
        this.adIdLayout = adIdLayout;
        this.adIdTv = adIdTv;
        this.appInfoTitleLayout = appInfoTitleLayout;
        this.buildTv = buildTv;
        this.debugLayout = debugLayout;
        this.debugTv = debugTv;
        this.sdkListLayout = sdkListLayout;
        this.deviceIdTv = deviceIdTv;
        this.liveUpdateLayout = liveUpdateLayout;
        this.liveUpdateTv = liveUpdateTv;
        this.memberIdTv = memberIdTv;
        this.playerIdTv = playerIdTv;
        this.textView42 = textView42;
    }

    /**
     * Implementations record the value in mShowSdkList and schedule a rebind so the layout can
     * react.
     */
    public abstract void setShowSdkList(Boolean showSdkList);

    /** Inflates fragment_app_info, whose binding the mapper makes DebugInfoBinding. */
    public static DebugInfoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only because the library returns a DebugInfoBindingBase subclass for this
        // layout; attachToRoot decides whether the new view is added to root.
        return (DebugInfoBindingBase) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_app_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
