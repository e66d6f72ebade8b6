/*
 * Declares the shipping-info tile's views and its two text variables. The implementing subclass
 * supplies setTitle and setSubtitle, and inflate builds that subclass from the layout through the
 * default binding component. Callers reach the header, texts and tracking message directly through
 * the public final fields rather than by id lookups.
 */
package misc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

import app.AppTextView;
import o.SectionHeaderBinding;

/**
 * The views and variables of fragment_redemption_details_status_cd_tile that
 * RedemptionShippingInfoBindingImpl binds: the included section header, the shipping method
 * (title) and tracking number (subtitle) texts and the tracking message.
 */
public abstract class RedemptionShippingInfoBinding extends ViewDataBinding {
    public final SectionHeaderBinding sectionHeader;
    public final AppTextView titleText;
    public final AppTextView subtitleText;
    public final AppTextView trackingStaticMessage;
    /**
     * Protected so the implementing subclass can store and read the title; this class itself never
     * writes it.
     */
    protected CharSequence mTitle;
    protected CharSequence mSubtitle;

    protected RedemptionShippingInfoBinding(Object bindingComponent, View root, int localFieldCount,
            SectionHeaderBinding sectionHeader, AppTextView titleText, AppTextView subtitleText, AppTextView trackingStaticMessage) {
        super(bindingComponent, root, localFieldCount);
        this.sectionHeader = sectionHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trackingStaticMessage = trackingStaticMessage;
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * The cast holds only when the layout is mapped to a subclass of this type; with attachToRoot
     * true the inflated view is also added to root.
     */
    public static RedemptionShippingInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RedemptionShippingInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_redemption_details_status_cd_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
