/*
 * Declares the single injection hook that receives a MainActivity instance.
 */
package o;

import com.brisania.lr_android.ui.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
