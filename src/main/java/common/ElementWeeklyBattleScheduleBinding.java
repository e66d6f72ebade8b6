/*
 * Abstract binding for the element_weekly_battle_schedule layout. It holds the list, text, button
 * and image views handed in by a subclass constructor. It also holds the text and imageUrl
 * variables, which the subclass setters fill. create inflates the layout with the default binding
 * component, and the inflated layout must produce this binding type for the cast to succeed.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;
import o.ButtonView;

public abstract class ElementWeeklyBattleScheduleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Holds the last values given to setImageUrl and setText, and the implementing subclass reads
     * them in executeBindings.
     */
    protected String imageUrl;
    protected String text;
    public final ButtonView buttonView;
    public final BindableImageView imageView;
    public final BindableTextView textView;

    /**
     * The value i goes to ViewDataBinding as the local field count, and the implementation passes
     * 0.
     */
    protected ElementWeeklyBattleScheduleBinding(Object unused, View view, int i, RecyclerView recyclerView2, BindableTextView bindableTextView, ButtonView buttonView2, BindableImageView bindableImageView) {
        super(unused, view, i);
        this.recyclerView = recyclerView2;
        this.textView = bindableTextView;
        this.buttonView = buttonView2;
        this.imageView = bindableImageView;
    }

    /**
     * z is passed to inflateInternal as the attach-to-parent flag.
     */
    public static ElementWeeklyBattleScheduleBinding create(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return createWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementWeeklyBattleScheduleBinding createWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object unused) {
        return (ElementWeeklyBattleScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_weekly_battle_schedule, viewGroup, z, unused);
    }

    public abstract void setText(String str);

    public abstract void setImageUrl(String str);
}
