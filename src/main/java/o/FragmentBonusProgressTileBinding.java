/*
 * Binds the bonus progress tile layout to a BonusProgressTileFragment. The constructor takes the
 * four id'd views out of the array that mapBindings fills and keeps them as fields. setFragment
 * stores the fragment and hands its title and points values to bindObserved. bindValues then
 * copies those two values into the title and points text views. The countdown and events list are
 * public and get no values here.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.messages.tiles.BonusProgressTileFragment;

import common.PlainLayoutBinding;

/**
 * Binding of fragment_bonus_progress_tile, written from its callers: the
 * mapper's case and ui/messages/tiles/BonusProgressTileFragment (the countdown and the events list
 * it sets; the title and points texts the layout reads from the fragment).
 */
public class FragmentBonusProgressTileBinding extends PlainLayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which the
     * constructor never reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final LabelView countdownView;
    public final RecyclerView bonusEventsList;
    private final TextView titleText;
    private final TextView pointsText;
    private BonusProgressTileFragment mFragment;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.bonus_countdown, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.bonus_events_list, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.bonus_title, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.bonus_points, 4);
    }

    public FragmentBonusProgressTileBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four id'd views; null means the layout has no included
        // layouts.
        this(root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentBonusProgressTileBinding(View root, Object[] bindings) {
        super(root);
        this.countdownView = (LabelView) bindings[1];
        this.bonusEventsList = (RecyclerView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.pointsText = (TextView) bindings[4];
        setRootTag(root);
    }

    public static FragmentBonusProgressTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentBonusProgressTileBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_bonus_progress_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setFragment(BonusProgressTileFragment fragment) {
        this.mFragment = fragment;
        // The fragment must not be null: its getters run right away, so a null argument throws
        // NullPointerException after mFragment has already been replaced.
        bindObserved(fragment.getTitleText(), fragment.getPointsText());
    }

    @Override
    protected void bindValues() {
        BonusProgressTileFragment fragment = mFragment;
        // Before setFragment is called, the texts keep whatever the inflated layout gave them.
        if (fragment == null) {
            return;
        }
        // Each pass reads the current values through get(), so a later pass picks up changed
        // values.
        titleText.setText(fragment.getTitleText().get());
        pointsText.setText(fragment.getPointsText().get());
    }
}
