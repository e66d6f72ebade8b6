/*
 * Declares the data binding class for the daily points history layout. It holds the list, label,
 * progress bar and header views handed in at construction. Its static inflate methods build it
 * from that layout resource through the data binding library.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDailyPointsHistoryBinding extends ViewDataBinding {
    public final PointsHistoryHeader header;
    public final LabelTextView contentView;
    public final ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentDailyPointsHistoryBinding(Object obj, View view, int i, androidx.recyclerview.widget.RecyclerView recyclerView, LabelTextView labelTextView, ProgressBar progressBar, PointsHistoryHeader pointsHistoryHeader) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.contentView = labelTextView;
        this.progressBar = progressBar;
        this.header = pointsHistoryHeader;
    }

    /**
     * Delegates to the four-argument form, using the component from
     * DataBindingUtil.getDefaultComponent().
     */
    public static FragmentDailyPointsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDailyPointsHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast relies on this layout producing this binding type; the boolean decides whether
        // the inflated view is attached to the given parent.
        return (FragmentDailyPointsHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_daily_points_history, viewGroup, z, obj);
    }
}
