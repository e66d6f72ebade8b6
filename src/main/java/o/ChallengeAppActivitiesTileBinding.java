package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of challenge_app_activities_tile that the boost's app-activities tile
 * (ChallengeAppActivitiesTileFragment) fills and listens to: the goals list and the action button.
 * Written from the tile.
 */
public abstract class ChallengeAppActivitiesTileBinding extends ViewDataBinding {
    public final Button actionView;
    public final RecyclerView goalsList;

    protected ChallengeAppActivitiesTileBinding(Object bindingComponent, View root, int localFieldCount, Button actionView, RecyclerView goalsList) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.goalsList = goalsList;
    }

    public static ChallengeAppActivitiesTileBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ChallengeAppActivitiesTileBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.challenge_app_activities_tile, root, false, DataBindingUtil.getDefaultComponent());
    }
}
