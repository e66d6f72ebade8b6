package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.PlainLayoutBinding;

/**
 * The recent winners tile's binding (fragment_recent_winners), written from its only user,
 * RecentWinnersFragment, which inflates it through DataBindingUtil and fills its winners list.
 */
public class FragmentRecentWinnersBinding extends PlainLayoutBinding {
    public final RecyclerView winnersList;

    public FragmentRecentWinnersBinding(View root) {
        super(root);
        this.winnersList = root.findViewById(com.brisania.rewarded_play.R.id.recent_winners_list);
    }
}
