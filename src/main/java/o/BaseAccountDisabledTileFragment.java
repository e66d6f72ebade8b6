/*
 * Click listener that passes the stored MainActivity and the clicked view to
 * MainActivity.dispatch. It also passes two fixed integers and the current time cast to an int.
 */
package o;

import android.view.View;

import com.brisania.lr_android.ui.MainActivity;

public final class BaseAccountDisabledTileFragment implements View.OnClickListener {
  public final MainActivity activity;

  public BaseAccountDisabledTileFragment(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    MainActivity.dispatch(new Object[]{this.activity, v}, 2080177251, -2080177227, (int) System.currentTimeMillis());
  }
}
