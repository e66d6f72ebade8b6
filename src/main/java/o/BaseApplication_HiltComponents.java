package o;

import com.brisania.lr_android.ui.rooms.tiles.UninstallMessageTileFragment;
import com.brisania.lr_android.ui.signUpIn.AgeGenderPickerFragment;
import com.brisania.lr_android.utils.FirebaseMessagingService;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.Map;

/**
 * The application's component types, as the component DaggerBaseApplication_HiltComponents_SingletonC extends
 * them: each declares what its level offers to the Hilt bases (the builders of the level below,
 * the view-model factory, the members injection of the app's entry points).
 */
public final class BaseApplication_HiltComponents {
    private BaseApplication_HiltComponents() {
    }

    /** The root (singleton) component; it is also the entry point of the push service's Hilt base and of the event worker. */
    public abstract static class SingletonC implements ActivityComponents.RetainedBuilderEntryPoint,
            FragmentGetContextFix.FlagsEntryPoint, BaseApplicationInjector, ServiceComponentBuilderEntryPoint,
            EventSenderFactory, dagger.hilt.internal.GeneratedComponent {
        public abstract ServiceBuilder serviceComponentBuilder();
    }

    /** The activity-retained component. */
    public abstract static class ActivityRetainedC implements RetainedComponentType,
            ActivityComponents.ActivityBuilderEntryPoint {
        public abstract RetainedLifecycle retainedLifecycle();
    }

    /** The activity component: MainActivity's injector and its fragments' component builder. */
    public abstract static class ActivityC implements ActivityComponentType, ViewModelFactories.EntryPoint,
            MainActivityInjector, FragmentComponents.BuilderEntryPoint {
        public abstract ViewComponentBuilder viewComponentBuilder();
    }

    /** The fragment component: the Hilt fragments' injectors. */
    public abstract static class FragmentC implements FragmentComponent, ViewModelFactories.EntryPoint,
            OfferDetailsDialogFragmentInjector, UninstallAppWarningDialogFragmentInjector, MemoryUsageInfoDialogInjector,
            ExistingAppsPermissionModalFragmentInjector, TLCCreditsInfoDialogFragmentInjector, UninstallListener,
            GenderSelectorFragmentInjector, common.SurveysTileFragmentInjector {
        public abstract void injectAgeGenderPickerFragment(AgeGenderPickerFragment fragment);

        public abstract void injectUninstallMessageTileFragment(UninstallMessageTileFragment fragment);

        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
    }

    /** The service component: the push service's injector. */
    public abstract static class ServiceC implements ServiceComponentType, FirebaseMessagingService_GeneratedInjector {
        public abstract void injectFirebaseMessagingService(FirebaseMessagingService service);
    }

    /** The view component. */
    public abstract static class ViewC implements ViewComponentType {
    }

    /** The view-with-fragment component. */
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponentType {
    }

    /** The view-model component: the view models' providers by class. */
    public abstract static class ViewModelC implements ViewModelComponentType {
        public abstract Map<Class<?>, Object> extraViewModelMap();
    }
}
