/*
 * Abstract data-binding base for the GDPR more-details dialog. It keeps the thirteen views its
 * subclass passes to the constructor, in that order. It also keeps the
 * GDPRMoreDetailsDialogFragment variable, which it leaves for the subclass's setFragment to
 * handle. inflate builds the layout through inflateInternal with the default component and casts
 * the result to this type.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.GDPRMoreDetailsDialogFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.BoundView;
import o.ContentLayout;
import o.LabelView;

/**
 * The views and variable of dialog_gdpr_more_details that GdprMoreDetailsBindingImpl binds: the views it passes
 * up from the layout's bindings, in the order it passes them, and the fragment its setter sets.
 */
public abstract class GdprMoreDetailsBinding extends ViewDataBinding {
    public final LabelView appActivityGdprDescText;
    public final LabelView appActivityGdprDescTextLine1;
    public final LabelView appActivityGdprTitleText;
    public final ContentLayout bodyGdprModal;
    /**
     * Two close controls of different types: a BoundView here and a MaterialButton below.
     */
    public final BoundView firstCloseView;
    public final MaterialButton secondCloseView;
    public final LabelView deviceInfoGdprDescText;
    public final LabelView deviceInfoGdprDescTextLin1;
    public final LabelView deviceInfoGdprTitleText;
    public final LabelView geoDataGdprDescText;
    public final LabelView geoDataGdprDescTextLine1;
    public final LabelView geoDataGdprTitleText;
    public final LabelView titleGdprModal;
    /**
     * Null until it is assigned; getFragment returns it exactly as stored.
     */
    protected GDPRMoreDetailsDialogFragment mFragment;

    /**
     * Parameter order must match the subclass's call. Most parameters share the LabelView type, so
     * swapping two still compiles and puts each view in the wrong field.
     */
    protected GdprMoreDetailsBinding(Object bindingComponent, View root, int localFieldCount, LabelView appActivityGdprDescText, LabelView appActivityGdprDescTextLine1, LabelView appActivityGdprTitleText, ContentLayout bodyGdprModal, BoundView firstCloseView, MaterialButton secondCloseView, LabelView deviceInfoGdprDescText, LabelView deviceInfoGdprDescTextLin1, LabelView deviceInfoGdprTitleText, LabelView geoDataGdprDescText, LabelView geoDataGdprDescTextLine1, LabelView geoDataGdprTitleText, LabelView titleGdprModal) {
        super(bindingComponent, root, localFieldCount);
        this.appActivityGdprDescText = appActivityGdprDescText;
        this.appActivityGdprDescTextLine1 = appActivityGdprDescTextLine1;
        this.appActivityGdprTitleText = appActivityGdprTitleText;
        this.bodyGdprModal = bodyGdprModal;
        this.firstCloseView = firstCloseView;
        this.secondCloseView = secondCloseView;
        this.deviceInfoGdprDescText = deviceInfoGdprDescText;
        this.deviceInfoGdprDescTextLin1 = deviceInfoGdprDescTextLin1;
        this.deviceInfoGdprTitleText = deviceInfoGdprTitleText;
        this.geoDataGdprDescText = geoDataGdprDescText;
        this.geoDataGdprDescTextLine1 = geoDataGdprDescTextLine1;
        this.geoDataGdprTitleText = geoDataGdprTitleText;
        this.titleGdprModal = titleGdprModal;
    }

    public GDPRMoreDetailsDialogFragment getFragment() {
        return mFragment;
    }

    /**
     * Left to the subclass; getFragment only reads mFragment.
     */
    public abstract void setFragment(GDPRMoreDetailsDialogFragment fragment);

    public static GdprMoreDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the layout's mapper creates a subclass of this type for
        // dialog_gdpr_more_details; otherwise it throws ClassCastException.
        return (GdprMoreDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gdpr_more_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
