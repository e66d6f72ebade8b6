/*
 * Forwards a host's lifecycle, memory, menu and back events to the fragment manager that the
 * wrapped host callback supplies. It fetches the manager afresh on every call rather than storing
 * it, so whatever the callback returns at that moment receives the event. The order of the
 * lifecycle calls is left entirely to the caller.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentHostController {
    private final HostCallback<?> callbacks;

    /**
     * The only way to build an instance. A null callback is rejected here, so later methods never
     * check it.
     */
    public static FragmentHostController wrap(HostCallback<?> hostCallback) {
        return new FragmentHostController(NullChecks.checkNotNull(hostCallback, "callbacks == null"));
    }

    private FragmentHostController(HostCallback<?> hostCallback) {
        this.callbacks = hostCallback;
    }

    public HostFragmentManager getDelegate() {
        return this.callbacks.getFragmentManager();
    }

    public void handleFragment(Fragment fragment) {
        HostFragmentManager fragmentManager = this.callbacks.getFragmentManager();
        HostCallback<?> hostCallback = this.callbacks;
        // The host callback fills both of the first two roles, and the fragment goes in as the
        // third argument.
        fragmentManager.attachController(hostCallback, hostCallback, fragment);
    }

    public View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        // View creation goes through the manager's layout inflater factory. Its result, which may
        // be null, is returned unchanged.
        return this.callbacks.getFragmentManager().getLayoutInflaterFactory().onCreateView(view, str, context, attributeSet);
    }

    public void onStart() {
        this.callbacks.getFragmentManager().dispatchStart();
    }

    public void onResume() {
        this.callbacks.getFragmentManager().dispatchResume();
    }

    public void onPause() {
        this.callbacks.getFragmentManager().dispatchPause();
    }

    public void onDestroyView() {
        this.callbacks.getFragmentManager().dispatchDestroyView();
    }

    public void onDestroy() {
        this.callbacks.getFragmentManager().dispatchDestroy();
    }

    public void onLowMemory() {
        this.callbacks.getFragmentManager().dispatchLowMemory();
    }

    public void onTrimMemory() {
        this.callbacks.getFragmentManager().dispatchTrimMemory();
    }

    public void onRestart() {
        this.callbacks.getFragmentManager().dispatchRestart();
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        return this.callbacks.getFragmentManager().dispatchMenuItemSelected(menuItem);
    }

    public boolean onBackPressedHandled() {
        // Passes true to the manager's back dispatch and returns the boolean it reports.
        return this.callbacks.getFragmentManager().dispatchBack(true);
    }
}
