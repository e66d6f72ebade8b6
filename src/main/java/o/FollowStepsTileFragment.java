/*
 * Turns a compound button's checked-state change into an OnTileCheckedListener call that also
 * carries the position fixed at construction, so one listener can serve many tiles.
 */
package o;

import android.widget.CompoundButton;

public final class FollowStepsTileFragment implements CompoundButton.OnCheckedChangeListener {
    final OnTileCheckedListener listener;
    final int position;

    public interface OnTileCheckedListener {
        void onTileChecked(int i, CompoundButton compoundButton, boolean z);
    }

    public FollowStepsTileFragment(OnTileCheckedListener onTileCheckedListener, int i) {
        this.listener = onTileCheckedListener;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The position never changes after construction; a tile that moves needs a new instance.
        this.listener.onTileChecked(this.position, compoundButton, z);
    }
}
