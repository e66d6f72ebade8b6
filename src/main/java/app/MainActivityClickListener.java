/*
 * Forwards every click to MainActivity.dispatch, packing the activity and the clicked view into an
 * array along with two fixed integers and the current time truncated to int.
 */
package app;

import android.view.View;

import com.brisania.lr_android.ui.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.dispatch(new Object[]{this.activity, view}, -1937258487, 1937258504, (int) System.currentTimeMillis());
    }
}
