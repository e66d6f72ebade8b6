package o;

import android.view.View;

/**
 * The binding of the empty layout that the interstitial screens include (spiral completion, Elite
 * joined): it binds no variable and holds only its root view.
 */
public class EmptyFragment {
    private final View root;

    private EmptyFragment(View root) {
        this.root = root;
    }

    public static EmptyFragment bind(View view) {
        return new EmptyFragment(view);
    }
}
