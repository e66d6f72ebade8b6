/*
 * Static setter that assigns the given ApiUrls to a BaseApplication instance's environmentProvider
 * field.
 */
package o;

import com.brisania.lr_android.BaseApplication;

public final class BaseApplicationMembersInjector implements MembersInjector<BaseApplication> {
    public static void setEnvironmentProvider(BaseApplication instance, ApiUrls environmentProvider) {
        instance.environmentProvider = environmentProvider;
    }
}
