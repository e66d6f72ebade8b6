/*
 * Typed view holder for one schedule element of an app battle list. It exposes a title button,
 * content container, icon text and two side images as final fields, and holds nine variables
 * covering text (title, label, description, subtitle), state flags (selected, enabled, loading,
 * visible) and a start time. Each variable has one abstract setter that a concrete subclass
 * implements. inflate builds the element_app_battle_schedule layout through the data binding
 * library.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ElementAppBattleScheduleBinding extends ViewDataBinding {
    public final MaterialButton titleButton;
    public final ThemedLinearLayout contentContainer;
    public final ThemedTextView iconText;
    public final ThemedImageView leftImage;
    public final ThemedImageView rightImage;
    protected String title;
    protected String label;
    /**
     * The boxed Boolean and Long types let each of these variables be null until its setter runs.
     */
    protected Boolean isSelected;
    protected Boolean isEnabled;
    /**
     * Stored as a boxed Long with no unit or conversion shown in this type.
     */
    protected Long startTime;
    protected Boolean isLoading;
    protected String description;
    protected String subtitle;
    protected Boolean isVisible;
    protected ElementAppBattleScheduleBinding(Object obj,
            View view,
            int i,
            MaterialButton materialButton,
            ThemedLinearLayout linearLayout,
            ThemedTextView textView,
            ThemedImageView imageView,
            ThemedImageView imageView2) {
        super(obj, view, i);
        this.titleButton = materialButton;
        this.contentContainer = linearLayout;
        this.iconText = textView;
        this.leftImage = imageView;
        this.rightImage = imageView2;
    }
    /**
     * Nine setters, one per protected variable. Their order here differs from the field order but
     * has no effect.
     */
    public abstract void setDescription(String newDescription);
    public abstract void setTitle(String newTitle);
    public abstract void setIsSelected(Boolean newIsSelected);
    public abstract void setIsEnabled(Boolean newIsEnabled);
    public abstract void setStartTime(Long newStartTime);
    public abstract void setIsVisible(Boolean newIsVisible);
    public abstract void setLabel(String newLabel);
    public abstract void setIsLoading(Boolean newIsLoading);
    public abstract void setSubtitle(String newSubtitle);
    public static ElementAppBattleScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElementAppBattleScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the concrete subclass for this layout. Root may be null when attachToRoot is
        // false.
        return ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.element_app_battle_schedule, root, attachToRoot, component);
    }
}
