/*
 * Holds a ViewPager2, a RecyclerView and an ActiveState given at construction, and answers
 * isActive by asking the ActiveState.
 */
package o;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerState {
  private final ViewPager2 pager;
  private final ActiveState active;
  private final androidx.recyclerview.widget.RecyclerView recyclerView;

  public PagerState(ViewPager2 pager, ActiveState active,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.pager = pager;
    this.active = active;
    this.recyclerView = recyclerView;
  }

  public boolean isActive() {
    return active.isActive();
  }
}
