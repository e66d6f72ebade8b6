package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

/**
 * Concrete binding of fragment_app_battle_weekly_schedule (the mapper constructs it; its base,
 * FragmentAppBattleWeeklyScheduleBinding, holds the views): written from its base and the mapper. The
 * layout has no variables, so it only finds the list, the title and the empty text by their ids.
 */
public class FragmentAppBattleWeeklyScheduleBindingImpl extends FragmentAppBattleWeeklyScheduleBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_battle_weekly_schedule_title, 1);
        sViewsWithIds.put(R.id.app_battle_weekly_schedule_list, 2);
        sViewsWithIds.put(R.id.app_battle_weekly_schedule_empty, 3);
    }

    public FragmentAppBattleWeeklyScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAppBattleWeeklyScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (LabelView) bindings[1], (LabelView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
