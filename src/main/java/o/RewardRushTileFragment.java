/*
 * Wraps a PusherEventsListener in a Runnable so each run passes it to
 * PusherEventsListener.dispatch.
 */
package o;

import com.brisania.lr_android.helpers.PusherEventsListener;

public final class RewardRushTileFragment implements Runnable {

  public final PusherEventsListener listener;

  public RewardRushTileFragment(PusherEventsListener listener2) {
    listener = listener2;
  }

  @Override
  public final void run() {
    // Casting the millisecond clock to int keeps only its low 32 bits, so the value can be
    // negative.
    PusherEventsListener.dispatch(new Object[]{listener}, 650645577, -650645577, (int) System.currentTimeMillis());
  }

}
