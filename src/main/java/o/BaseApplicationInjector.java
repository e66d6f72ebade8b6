package o;

import com.brisania.lr_android.BaseApplication;

/**
 * The application's injector: the root component fills BaseApplication's members through it when
 * the application is created.
 */
public interface BaseApplicationInjector {
    void injectBaseApplication(BaseApplication application);
}
