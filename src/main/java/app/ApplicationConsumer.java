/*
 * Callback that takes a BaseApplication instance and acts on it.
 */
package app;

import com.brisania.lr_android.BaseApplication;

public interface ApplicationConsumer {
	void accept(BaseApplication application);
}
