/*
 * Abstract data-binding base for the element_battle_weekly_schedule_times layout, exposing two
 * nested button bindings and four bindable values. Callers get an instance through the static
 * inflate methods, which go through ViewDataBinding.inflateInternal with this layout resource and
 * cast the result to this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class ElementBattleWeeklyScheduleTimesBinding extends ViewDataBinding {
    public final ButtonBinding cancelButton;
    public final ButtonBinding confirmButton;
    protected Integer count;
    protected String label;
    protected String subtitle;
    protected String title;

    /**
     * These setters are abstract, so only a concrete subclass decides how the count, label,
     * subtitle and title reach the layout; all four take reference types, so null can be passed.
     */
    public abstract void setCount(Integer num);

    public abstract void setLabel(String str);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    @Deprecated
    public static ElementBattleWeeklyScheduleTimesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        // obj is passed to inflateInternal as the binding component, and the cast holds only if
        // that call returns a binding of this type for this layout resource.
        return (ElementBattleWeeklyScheduleTimesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.element_battle_weekly_schedule_times, root, attachToRoot, obj);
    }

    public static ElementBattleWeeklyScheduleTimesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The fourth argument is stored as confirmButton and the fifth as cancelButton; both fields
     * are final and are set once here, after the superclass constructor runs.
     */
    protected ElementBattleWeeklyScheduleTimesBinding(Object dataBindingComponent, View root, int localFieldCount, ButtonBinding confirmPurchase, ButtonBinding cancelPurchase) {
        super(dataBindingComponent, root, localFieldCount);
        this.confirmButton = confirmPurchase;
        this.cancelButton = cancelPurchase;
    }
}
