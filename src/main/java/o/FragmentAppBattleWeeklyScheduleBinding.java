/*
 * Abstract binding for the weekly schedule layout, holding its schedule list, title and
 * empty-state views. Both static inflate methods end in ViewDataBinding.inflateInternal, with the
 * first supplying the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

public abstract class FragmentAppBattleWeeklyScheduleBinding extends ViewDataBinding {
    public final LabelView emptyView;
    public final RecyclerView scheduleList;
    public final LabelView titleView;

    /**
     * The integer is handed unchanged to the ViewDataBinding constructor.
     */
    protected FragmentAppBattleWeeklyScheduleBinding(Object object, View view, int integer, RecyclerView recyclerView, LabelView titleView, LabelView emptyView) {
        super(object, view, integer);
        this.scheduleList = recyclerView;
        this.titleView = titleView;
        this.emptyView = emptyView;
    }

    /**
     * The flag z is forwarded unchanged to inflateInternal's attach-to-parent argument.
     */
    public static FragmentAppBattleWeeklyScheduleBinding inflateWeekly(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return FragmentAppBattleWeeklyScheduleBinding.inflateWeeklyWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppBattleWeeklyScheduleBinding inflateWeeklyWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object object) {
        // The cast relies on the layout producing a binding of this type.
        return (FragmentAppBattleWeeklyScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_app_battle_weekly_schedule, viewGroup, z, object);
    }
}
