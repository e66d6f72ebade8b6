/*
 * Maps the redemption layout's views by id, wires the instructions and redeem clicks to the
 * fragment, and shows or hides views from the fragment's empty and content flags. setFragment
 * passes both flags to bindObserved. bindValues reads their current values and sets every
 * visibility.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.OnboardingRedemptionFragment;

/**
 * Concrete binding of fragment_onboarding_redemption: the empty text shows in the empty state, the
 * prize list and the buttons in the content state; the instructions button opens the
 * instructions, the redeem button redeems the picked prize.
 */
public class FragmentOnboardingRedemptionBindingImpl extends FragmentOnboardingRedemptionBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Mapped here, not in the base, because only this binding shows or hides them.
     */
    private final View emptyText;
    private final View redeemButton;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.placeholder, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.recycler_view, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.recycler_view_placeholder, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.swipe_refresh, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.open_instructions_layout, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.empty_text, 6);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redeem_button, 7);
    }

    public FragmentOnboardingRedemptionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: the root plus the seven ids above.
        this(view, mapBindings(dataBindingComponent, view, 8, null, sparseIntArray));
    }

    private FragmentOnboardingRedemptionBindingImpl(View view, Object[] objArr) {
        // These casts follow the slot numbers in the static block, so a slot renumbered there must
        // change here too.
        super(view, (PlaceholderView) objArr[1], (RecyclerView) objArr[2], (RecyclerView) objArr[3], (SwipeRefreshLayout) objArr[4], (View) objArr[5]);
        this.emptyText = (View) objArr[6];
        this.redeemButton = (View) objArr[7];
        setRootTag(view);
    }

    @Override
    public void setFragment(OnboardingRedemptionFragment fragment) {
        this.mFragment = fragment;
        // The listeners capture the fragment passed in. A null fragment throws at the
        // getEmptyState call below.
        openInstructionsLayout.setOnClickListener(v -> fragment.openRedemptionInstructions());
        redeemButton.setOnClickListener(v -> fragment.redeemPrize());
        bindObserved(fragment.getEmptyState(), fragment.getContentState());
    }

    @Override
    protected void bindValues() {
        // Requires mFragment to be set. The content flag governs three views together and the
        // empty flag only the empty text, so when both flags are true, both show at once.
        int content = mFragment.getContentState().get() ? View.VISIBLE : View.GONE;
        emptyText.setVisibility(mFragment.getEmptyState().get() ? View.VISIBLE : View.GONE);
        swipeRefresh.setVisibility(content);
        openInstructionsLayout.setVisibility(content);
        redeemButton.setVisibility(content);
    }
}
