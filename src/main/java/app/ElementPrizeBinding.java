/*
 * Declares the view references and bindable values for the element_prize layout. A subclass
 * implements the seven setters, and the static inflate methods build an instance from the layout.
 * The constructor receives the views in a different order from the field declarations and assigns
 * each one to its field.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class ElementPrizeBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final View dividerView;
    public final StyledTextView titleText;
    public final StyledLabelView labelView;
    public final StyledTextView subtitleText;
    public final StyledLayout contentLayout;
    public final StyledImageView prizeImage;
    public final StyledTextView valueText;
    /**
     * Values for the seven setters, protected so the implementing subclass can hold them.
     */
    protected Integer count;
    protected PrizeItem item;
    protected String title;
    protected String subtitle;
    protected String description;
    protected String imageUrl;
    protected Boolean selected;

    public abstract void setTitle(String str);

    public abstract void setCount(Integer num);

    public abstract void setSubtitle(String str);

    public abstract void setItem(PrizeItem prizeItem);

    public abstract void setDescription(String str);

    public abstract void setSelected(Boolean bool);

    public abstract void setImageUrl(String str);

    protected ElementPrizeBinding(Object obj, View view, int i, MaterialButton materialButton, StyledImageView styledImageView, View view2, StyledTextView styledTextView, StyledLabelView styledLabelView, StyledTextView styledTextView2, StyledLayout styledLayout, StyledTextView styledTextView3) {
        // i is the number of observable fields the subclass may register, passed straight to
        // ViewDataBinding.
        super(obj, view, i);
        this.actionButton = materialButton;
        this.prizeImage = styledImageView;
        this.dividerView = view2;
        this.titleText = styledTextView;
        this.labelView = styledLabelView;
        this.subtitleText = styledTextView2;
        this.contentLayout = styledLayout;
        this.valueText = styledTextView3;
    }

    public static ElementPrizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the app-wide default binding component; z decides whether the inflated view is
        // attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    public static ElementPrizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates R.layout.element_prize and casts the binding that ViewDataBinding creates; obj
        // is the binding component.
        return (ElementPrizeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_prize, viewGroup, z, obj);
    }
}
