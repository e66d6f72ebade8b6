package o;

import android.view.View;

/**
 * The click listener a binding sets on its views: it reports the click to the binding with the
 * number that tells the binding which of its views was clicked.
 */
public final class BindingClickListener implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onBindingClick(sourceId, view);
    }

    public interface Listener {
        void onBindingClick(int sourceId, View view);
    }
}
