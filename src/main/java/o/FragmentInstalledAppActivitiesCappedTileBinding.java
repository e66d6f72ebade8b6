package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

/**
 * The installed-app tile's capped activities list (fragment_installed_app_activities_capped_tile),
 * the concrete binding the layout mapper names on its base o.BaseApplication: the list and its two
 * labels, with nothing bound (the tile fills the list itself).
 */
public class FragmentInstalledAppActivitiesCappedTileBinding extends BaseApplication {
    private long mDirtyFlags = -1L;

    public FragmentInstalledAppActivitiesCappedTileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (RecyclerView) root.findViewById(R.id.installed_app_activities_capped_list),
                (LabelView) root.findViewById(R.id.installed_app_activities_capped_title),
                (LabelView) root.findViewById(R.id.installed_app_activities_capped_subtitle));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
