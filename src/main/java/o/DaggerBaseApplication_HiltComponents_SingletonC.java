/*
 * Wires the app's objects together by hand. Builder.build() makes a root whose providers each
 * switch on an index to construct one type, fetching their arguments from sibling providers only
 * when get() runs. Below the root the child components form a chain: retained, then activity, then
 * fragment or view, then view-with-fragment, with the service component directly under the root.
 * Each child builder needs its one argument set before build(). View models are made on request:
 * an activity's factory carries a new view-model builder, and the component it builds constructs
 * each view model from root providers plus a fresh repository or storage object.
 */
package o;

import android.app.Activity;
import android.app.Service;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brisania.lr_android.helpers.surveys.SurveysViewModel_HiltModules;
import com.brisania.lr_android.ui.MainActivity;
import com.brisania.lr_android.ui.rooms.tiles.UninstallMessageTileFragment;
import com.brisania.lr_android.viewmodels.AccountSetupCompleteViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.AppBattleViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.AuthViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.BonusViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.ChallengesViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.ContestsViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.DevMenuViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.DialogsViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.EngageViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.GenderSelectorViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.IgniteServiceViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.InitializationViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.MainViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.MessagesViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.NavigationHeaderViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.OnboardingCompletionViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.PointsViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.RecruitViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.RedemptionViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.RewardRushViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.RewardsViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.SpiralViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.SpotlightViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.TLCRewardsViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.TermsViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.TodayActionsViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.UsageViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.WebViewViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.apps.AppViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.apps.AppsViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.apps.OfferInstallViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.apps.OfferViewModel_HiltModules;
import com.brisania.lr_android.viewmodels.apps.OffersViewModel_HiltModules;

import app.EventLogger;
import app.SurveyApi;
import app.TrackApi;
import com.brisania.lr_android.data.MemberRepository;
import com.brisania.lr_android.di.ApiModule;
import com.brisania.lr_android.di.AppModule;
import com.brisania.lr_android.di.LocalStorage;
import com.brisania.lr_android.di.SharedPreferencesStorage;
import com.brisania.lr_android.di.UserManager;
import com.brisania.lr_android.viewmodels.MainViewModel;
import com.brisania.lr_android.viewmodels.NavigationHeaderViewModel;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.internal.Preconditions;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Component graph for the application. The root component sits at the top. The retained, activity,
 * fragment, view, view-with-fragment, view-model and service components below it each keep a
 * reference to the root, and they reach its providers only through the root's static accessors.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

    /**
     * Entry point for building the root component. Each call returns an independent builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for the root component. applicationContextModule must be set before build(). build()
     * passes the field to Preconditions.checkBuilderRequirement together with its class.
     */
    public static final class Builder {
        /**
         * Null until applicationContextModule(...) runs. build() reads it through
         * checkBuilderRequirement, which throws IllegalStateException naming
         * ApplicationContextModule while it is still null.
         */
        private dagger.hilt.android.internal.modules.ApplicationContextModule module;

        /**
         * Private, so code outside this class can obtain a builder only through builder().
         */
        private Builder() {
        }

        public Builder applicationContextModule(
                dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            // The module is stored as given. Calling this again replaces the earlier module for
            // later build() calls.
            this.module = Preconditions.checkNotNull(module);
            // Returns the same builder, so the setter and build() can be chained in one
            // expression.
            return this;
        }

        /**
         * Every call creates a new root component with its own set of providers, so two build()
         * calls never share singletons.
         */
        public BaseApplication_HiltComponents.SingletonC build() {
            // There are two failure points. A null passed to the setter fails there, with
            // NullPointerException from checkNotNull. Never calling the setter at all fails here,
            // with IllegalStateException.
            Preconditions.checkBuilderRequirement(module, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
            // The new root keeps this module reference for its whole life. A later
            // applicationContextModule(...) call on the same builder affects only roots built
            // after it, never one already returned.
            return new SingletonCImpl(module);
        }
    }

    /**
     * Root component. It owns the 22 application-wide providers, indexed 0 to 21 in
     * SingletonProvider.get(), and hands itself to every child builder.
     */
    static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
        /**
         * Supplies the Context for every SharedPreferencesStorage the root builds and for the
         * BaseApplication at index 21. View-model cases 12, 13 and 29 also take the Application
         * from it, through Hilt's ApplicationContextModule factory, without going through index
         * 21.
         */
        private final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;
        /**
         * Field initializers run before the constructor body, so selfComponent is already set when
         * initialize() passes it to each SingletonProvider.
         */
        private final SingletonCImpl selfComponent = this;

        /**
         * Reached only from Builder.build(), after the module has already passed its non-null
         * checks there.
         */
        private SingletonCImpl(dagger.hilt.android.internal.modules.ApplicationContextModule contextModule) {

            // contextModule must be assigned before anything calls sharedPreferencesStorage(),
            // index 21 or getContextModule. initialize() itself does not read it.
            this.contextModule = contextModule;

            // SingletonProvider's constructor only records the root and an index, so this call
            // assigns the provider fields without building any dependency itself.
            initialize(contextModule);
        }

        /**
         * Builds a fresh SharedPreferencesStorage on every call, so each caller gets its own
         * instance rather than a shared one.
         */
        private SharedPreferencesStorage sharedPreferencesStorage() {
            // Called by root indexes 19 and 20 and by view-model cases 1, 2, 6, 9, 12, 13, 16, 17,
            // 18, 20, 21, 24, 26, 28, 31, 44 and 54. Each of those calls gets its own storage
            // object over the module's Context; no storage instance passes from one caller to
            // another through this method.
            return new SharedPreferencesStorage(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
        }

        /**
         * Builds a fresh MemberRepository on every call, the named calls the view models make, over
         * the root's repository (index 2), its ApiService, the member (index 19) and the main backend service LouderService (index 3).
         */
        private MemberRepository memberRepository() {
            // apiRepositoryProvider.get() runs through index 2, which requests all seven service
            // indexes. The ApiService has no index of its own: provideApiService builds it on each
            // call from the OkHttpClient (5) and the URLs (0). The shared object is cast to
            // UserManager here. If index 19 yielded any other type, every view model that calls
            // memberRepository() would fail with ClassCastException at construction.
            return new MemberRepository(apiRepositoryProvider.get(),
                    ApiModule.INSTANCE.provideApiService(okHttpClientProvider.get(), apiUrlsProvider.get()),
                    (UserManager) sharedObjectProvider.get(), louderServiceProvider.get());
        }

        /**
         * Each field is paired with the index whose case in SingletonProvider.get() builds its
         * type, for example apiUrlsProvider with 0 and okHttpClientProvider with 5. If one
         * side changes without the other, the unchecked cast in get() still succeeds, and the
         * failure shows up later as a ClassCastException where the value is cast. The order of
         * assignment does not matter, because providers read sibling fields only when get() runs,
         * and that cannot happen before the constructor returns. SingletonProvider builds a new
         * object on every get(), so any reuse comes from the CachedProviders.of wrapper.
         */
        private void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            // Index 0 is a leaf. It is requested by all seven client cases, by memberRepository()
            // and by injectBaseApplicationMembers, which passes its value to the application.
            this.apiUrlsProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 0));
            this.loggingInterceptorProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 6));
            this.okHttpClientProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 5));
            this.louderClientProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 4));
            this.louderServiceProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 3));
            this.engageClientProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 8));
            this.engageServiceProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 7));
            this.eventClientProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 10));
            this.trackApiProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 9));
            this.messagesClientProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 12));
            this.messagesServiceProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 11));
            this.influenceClientProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 14));
            this.influenceServiceProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 13));
            this.postbackClientProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 16));
            this.postbackServiceProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 15));
            this.surveyClientProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 18));
            this.surveyApiProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 17));
            this.sharedObjectProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 19));
            // Worked count for index 2. It reads the seven services 3 to 17 and the shared object
            // 19. The services read the clients 4 to 18, the clients read 0 and 5, and 5 reads 6.
            // So the first get() here reaches 0 and 2 to 19, every index except 1, 20 and 21.
            this.apiRepositoryProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 2));
            // Index 20 reads no other provider, only a fresh storage object, so building it never
            // requests the network or repository indexes.
            this.deviceInfoCollectorProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 20));
            // Index 21 depends only on the context module. Index 1 and the view-model cases that
            // read it cast its result to BaseApplication.
            this.applicationProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 21));
            // eventLoggerProvider (index 1) depends on indexes 2, 19, 20 and 21, which in turn
            // reach every other index. The first request for it builds nearly all the other
            // singletons.
            this.eventLoggerProvider = CachedProviders.of(new SingletonProvider<>(selfComponent, 1));
        }

        @Override
        public void injectBaseApplication(final com.brisania.lr_android.BaseApplication application) {
            // Only the API URLs object (index 0) is injected into the application. Its get()
            // is called at injection time, so the object exists by then at the latest.
            injectBaseApplicationMembers(application);
        }

        @Override
        public Set<Boolean> getBooleanFlags() {
            // This component contributes no boolean flags. The returned set is empty and
            // immutable.
            return Collections.emptySet();
        }

        /**
         * The builder returned here must be given stateHolder(...) before build(); otherwise
         * build() throws IllegalStateException.
         */
        @Override
        public QuickQuestion retainedComponentBuilder() {
            // Returns a new retained-component builder on each call, bound to this root.
            return new ActivityRetainedCBuilderImpl(selfComponent);
        }

        /**
         * The service builder likewise requires service(...) before build().
         */
        @Override
        public ServiceBuilder serviceComponentBuilder() {
            // Returns a new service-component builder on each call, bound to this root.
            return new ServiceCBuilderImpl(selfComponent);
        }

        @Override
        public EventSender create() {
            // The event worker's sender is the application's event logger (index 1).
            return eventLoggerProvider.get();
        }

        private com.brisania.lr_android.BaseApplication injectBaseApplicationMembers(com.brisania.lr_android.BaseApplication application) {
            // The application receives index 0's value itself, fetched at this moment, not the
            // provider that produced it.
            BaseApplicationMembersInjector.setEnvironmentProvider(application, apiUrlsProvider.get());
            return application;
        }

        /**
         * The static accessors below let nested classes reach the private provider fields. They
         * read the field when called, so they return null if used before initialize() finishes.
         */
        static ValueProvider getSharedObjectProvider(SingletonCImpl receiver) {
            return receiver.sharedObjectProvider;
        }

        static ValueProvider getApiRepositoryProvider(SingletonCImpl receiver) {
            // Each accessor returns the provider, not its value. Nothing is built until the caller
            // invokes get(), which is when the matching case in SingletonProvider runs.
            return receiver.apiRepositoryProvider;
        }

        static ValueProvider getOkHttpClientProvider(SingletonCImpl receiver) {
            return receiver.okHttpClientProvider;
        }

        static ValueProvider getLoggingInterceptorProvider(SingletonCImpl receiver) {
            return receiver.loggingInterceptorProvider;
        }

        static ValueProvider getSurveyClientProvider(SingletonCImpl receiver) {
            return receiver.surveyClientProvider;
        }

        static ValueProvider getSurveyApiProvider(SingletonCImpl receiver) {
            return receiver.surveyApiProvider;
        }

        static ValueProvider getPostbackClientProvider(SingletonCImpl receiver) {
            return receiver.postbackClientProvider;
        }

        static ValueProvider getPostbackServiceProvider(SingletonCImpl receiver) {
            return receiver.postbackServiceProvider;
        }

        static ValueProvider getMessagesClientProvider(SingletonCImpl receiver) {
            return receiver.messagesClientProvider;
        }

        static ValueProvider getMessagesServiceProvider(SingletonCImpl receiver) {
            return receiver.messagesServiceProvider;
        }

        static ValueProvider getLouderClientProvider(SingletonCImpl receiver) {
            return receiver.louderClientProvider;
        }

        static ValueProvider getInfluenceClientProvider(SingletonCImpl receiver) {
            return receiver.influenceClientProvider;
        }

        static ValueProvider getInfluenceServiceProvider(SingletonCImpl receiver) {
            return receiver.influenceServiceProvider;
        }

        static ValueProvider getEventClientProvider(SingletonCImpl receiver) {
            return receiver.eventClientProvider;
        }

        static ValueProvider getTrackApiProvider(SingletonCImpl receiver) {
            return receiver.trackApiProvider;
        }

        static ValueProvider getApiUrlsProvider(SingletonCImpl receiver) {
            return receiver.apiUrlsProvider;
        }

        static ValueProvider getEngageClientProvider(SingletonCImpl receiver) {
            return receiver.engageClientProvider;
        }

        static ValueProvider getEngageServiceProvider(SingletonCImpl receiver) {
            return receiver.engageServiceProvider;
        }

        static ValueProvider getApplicationProvider(SingletonCImpl receiver) {
            return receiver.applicationProvider;
        }

        static ValueProvider getLouderServiceProvider(SingletonCImpl receiver) {
            return receiver.louderServiceProvider;
        }

        static ValueProvider getEventLoggerProvider(SingletonCImpl receiver) {
            return receiver.eventLoggerProvider;
        }

        static ValueProvider getDeviceInfoCollectorProvider(SingletonCImpl receiver) {
            return receiver.deviceInfoCollectorProvider;
        }

        /**
         * Unlike the other accessors, this returns the module itself rather than a provider, so
         * callers hand it straight to Hilt's context factories.
         */
        static dagger.hilt.android.internal.modules.ApplicationContextModule getContextModule(SingletonCImpl receiver) {
            return receiver.contextModule;
        }

        // Creates the singleton-scoped objects, selected by index.
        static final class SingletonProvider<T>
                implements ValueProvider<T> {
            /**
             * The root whose accessors every case reads through. One root serves all 22
             * SingletonProvider instances created in its initialize().
             */
            private final SingletonCImpl component;

            /**
             * Fixed at construction. It selects the case in get(), so a given provider instance
             * always builds the same type.
             */
            private final int index;

            SingletonProvider(SingletonCImpl component, int index) {
                this.component = component;
                this.index = index;
            }

            @Override
            public T get() {
                // Dependencies are fetched through the root's providers at call time, so the graph
                // must stay acyclic. A case that reaches its own index again, directly or through
                // others, recurses until StackOverflowError. Worked chain for index 3:
                // ApiModule.provideLouderService needs the Louder client at 4. Index 4 needs the
                // OkHttpClient at 5 and the API URLs at 0. Index 5 needs the logging
                // interceptor at 6, and 6 and 0 take no arguments.
                try {
                    // Valid indexes are 0 to 21. Anything else reaches the default and throws
                    // AssertionError carrying the index.
                    switch (index) {
                        case 0:
                            // A leaf: urls() takes no arguments, so the base addresses every
                            // client uses are decided inside ApiModule alone.
                            return (T) ApiModule.INSTANCE.urls();
                        case 1:
                            // Index 1 reads indexes 2, 19, 20 and 21. The shared object at 19 is
                            // passed uncast, as Object.
                            return (T) new EventLogger(
                                    (ApiRepository) SingletonCImpl.getApiRepositoryProvider(component).get(),
                                    SingletonCImpl.getSharedObjectProvider(component).get(),
                                    (DeviceInfoCollector) SingletonCImpl.getDeviceInfoCollectorProvider(component).get(),
                                    (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(component).get());
                        case 2:
                            // Index 2 takes the service from each odd index 3 to 17, plus the
                            // shared object at 19. Each odd index in turn reads the client at the
                            // next even index, for example 7 reads 8 and 17 reads 18.
                            return (T) ApiModule.INSTANCE.buildApiRepository((LouderService) SingletonCImpl.getLouderServiceProvider(component).get(), (EngageService) SingletonCImpl.getEngageServiceProvider(component).get(), (TrackApi) SingletonCImpl.getTrackApiProvider(component).get(), (MessagesService) SingletonCImpl.getMessagesServiceProvider(component).get(), (InfluenceService) SingletonCImpl.getInfluenceServiceProvider(component).get(), (PostbackService) SingletonCImpl.getPostbackServiceProvider(component).get(), (SurveyApi) SingletonCImpl.getSurveyApiProvider(component).get(), SingletonCImpl.getSharedObjectProvider(component).get());
                        case 3:
                            // Index 3 has two readers: index 2, and memberRepository(), which
                            // hands the LouderService straight to each new MemberRepository. Every
                            // other service index is read by index 2 alone.
                            return (T) ApiModule.INSTANCE.provideLouderService((Retrofit) SingletonCImpl.getLouderClientProvider(component).get());
                        case 4:
                            // The even client indexes 4 to 18 all take the same OkHttpClient (5)
                            // and API URLs (0). Any change to how those two are built affects
                            // all seven clients.
                            return (T) ApiModule.INSTANCE.provideLouderApi((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(component).get(), (ApiUrls) SingletonCImpl.getApiUrlsProvider(component).get());
                        case 5:
                            return (T) ApiModule.INSTANCE.provideOkHttpClient((HttpLoggingInterceptor) SingletonCImpl.getLoggingInterceptorProvider(component).get());
                        case 6:
                            // Another leaf: provideLoggingInterceptor takes no arguments, and
                            // index 5 is the only case that consumes its result.
                            return (T) ApiModule.INSTANCE.provideLoggingInterceptor();
                        // Indexes 7 to 18 form six client-and-service pairs: engage (8, 7), event
                        // (10, 9), messages (12, 11), influence (14, 13), postback (16, 15) and
                        // survey (18, 17). In each pair the Retrofit is read only by its service,
                        // and the service only by index 2. A new back end therefore needs two new
                        // indexes, two fields, two accessors and a new argument at index 2.
                        case 7:
                            return (T) ApiModule.INSTANCE.provideEngageService((Retrofit) SingletonCImpl.getEngageClientProvider(component).get());
                        case 8:
                            return (T) ApiModule.INSTANCE.provideEngageApi((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(component).get(), (ApiUrls) SingletonCImpl.getApiUrlsProvider(component).get());
                        // Index 9 is built by provideEventService, yet index 2 reads it through
                        // trackApiProvider and casts it to TrackApi. Both names refer to this
                        // single case.
                        case 9:
                            return (T) ApiModule.INSTANCE.provideEventService((Retrofit) SingletonCImpl.getEventClientProvider(component).get());
                        case 10:
                            return (T) ApiModule.INSTANCE.provideEventApi((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(component).get(), (ApiUrls) SingletonCImpl.getApiUrlsProvider(component).get());
                        case 11:
                            return (T) ApiModule.INSTANCE.provideMessagesService((Retrofit) SingletonCImpl.getMessagesClientProvider(component).get());
                        case 12:
                            return (T) ApiModule.INSTANCE.provideMessagesApi((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(component).get(), (ApiUrls) SingletonCImpl.getApiUrlsProvider(component).get());
                        case 13:
                            return (T) ApiModule.INSTANCE.provideInfluenceService((Retrofit) SingletonCImpl.getInfluenceClientProvider(component).get());
                        case 14:
                            return (T) ApiModule.INSTANCE.provideInfluenceApi((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(component).get(), (ApiUrls) SingletonCImpl.getApiUrlsProvider(component).get());
                        case 15:
                            return (T) ApiModule.INSTANCE.providePostbackService((Retrofit) SingletonCImpl.getPostbackClientProvider(component).get());
                        case 16:
                            return (T) ApiModule.INSTANCE.providePostbackApi((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(component).get(), (ApiUrls) SingletonCImpl.getApiUrlsProvider(component).get());
                        case 17:
                            return (T) ApiModule.INSTANCE.provideSurveyService((Retrofit) SingletonCImpl.getSurveyClientProvider(component).get());
                        case 18:
                            return (T) ApiModule.INSTANCE.provideSurveyApi((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(component).get(), (ApiUrls) SingletonCImpl.getApiUrlsProvider(component).get());
                        // The shared object built here is read by index 1, index 2,
                        // memberRepository(), sharedObjectWrapper(), the messaging-service
                        // injection and most view-model cases. A failure in this case therefore
                        // surfaces in all of them.
                        case 19:
                            {
                                // This is built outside the inner try, so its exceptions skip the
                                // cause unwrapping below and reach the outer catch unchanged.
                                SharedPreferencesStorage fragment = component.sharedPreferencesStorage();
                                // Built through a reflectively resolved constructor that is cached by key.
                                try {
                                    Object[] args = {fragment};
                                    // The Constructor is looked up once per key and kept in
                                    // constructorCache. The same key is used for both the get and
                                    // the put. It must not collide with any other entry stored in
                                    // that cache, or a different constructor would be invoked
                                    // here.
                                    Object constructor = ActiveAnnouncementTileFragment.constructorCache.get(1604537013);
                                    // On a miss, resolveClass and getDeclaredConstructor run
                                    // inside this try. Any failure they raise goes through the
                                    // cause-unwrapping catch below and then through sneakyThrow.
                                    if (constructor == null) {
                                        // The arguments to resolveClass are passed exactly as
                                        // computed here. The class it returns must declare a
                                        // constructor taking LocalStorage, or
                                        // getDeclaredConstructor throws NoSuchMethodException.
                                        constructor = ((Class) ActiveAnnouncementTileFragment.resolveClass(TextUtils.indexOf("",
                                                '0', 0, 0) + 1, 21 - TextUtils.getCapsMode("", 0, 0),
                                                (char) (15868 - View.MeasureSpec.getMode(0))))
                                                .getDeclaredConstructor(LocalStorage.class);
                                        // The put runs only after getDeclaredConstructor has
                                        // succeeded. A failed lookup therefore leaves no entry,
                                        // and the next get() repeats the lookup.
                                        ActiveAnnouncementTileFragment.constructorCache.put(1604537013, constructor);
                                    }
                                    // newInstance wraps any exception thrown by the constructor in
                                    // InvocationTargetException. The single argument must be
                                    // assignable to LocalStorage, or newInstance throws
                                    // IllegalArgumentException.
                                    return (T) ((Constructor) constructor).newInstance(args);
                                } catch (Throwable e) {
                                    // Rethrowing the cause gives callers the constructor's own
                                    // exception instead of the reflective wrapper. Any other
                                    // throwable that carries a cause is unwrapped the same way,
                                    // and one without a cause is rethrown as it is.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        case 20:
                            // The wrapper gets its own SharedPreferencesStorage, separate from the
                            // one used at index 19 and from those passed to view models.
                            return (T) new DeviceInfoCollector(component.sharedPreferencesStorage());
                        case 21:
                            // The application comes from the context module held by the root, so
                            // it relies on contextModule having been set in the constructor.
                            return (T) AppModule.INSTANCE.provideApplication(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getContextModule(component)));
                        default:
                            throw new AssertionError(index);
                    }
                } catch (Throwable thrown) {
                    // Checked exceptions from the reflective path leave get() as they are, even
                    // though get() declares none. The AssertionError from the default branch
                    // passes through here unchanged as well.
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * E is inferred as RuntimeException at the call site, so the compiler lets any
             * Throwable be thrown without declaring it. The cast is unchecked and erased, so the
             * original object is thrown unchanged. The method never returns normally. Its return
             * type exists only so callers can write throw sneakyThrow(...) and end the branch.
             */
            private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                throw (E) thrown;
            }
        }

        /**
         * All 22 provider fields below are written once, in initialize(), and read through the
         * static accessors. Their order here differs from the index order and has no effect. This
         * one, index 21, is read by index 1 and by twenty view-model cases.
         */
        private ValueProvider<com.brisania.lr_android.BaseApplication> applicationProvider;

        /**
         * Index 9's provider. Only index 2 reads it, and receives the value as TrackApi.
         */
        private ValueProvider<TrackApi> trackApiProvider;

        private ValueProvider<Retrofit> eventClientProvider;

        /**
         * Index 0's provider. Its value reaches the seven Retrofit cases, memberRepository() and
         * the application's injection.
         */
        private ValueProvider<ApiUrls> apiUrlsProvider;

        /**
         * Each service provider in this list (engage, messages, postback, influence, survey) is
         * read only by index 2. Each Retrofit provider is read only by the service index just
         * below it. louderServiceProvider is the exception, since memberRepository() reads it as
         * well.
         */
        private ValueProvider<EngageService> engageServiceProvider;

        private ValueProvider<Retrofit> messagesClientProvider;

        private ValueProvider<Retrofit> engageClientProvider;

        private ValueProvider<MessagesService> messagesServiceProvider;

        private ValueProvider<Retrofit> louderClientProvider;

        private ValueProvider<Retrofit> influenceClientProvider;

        /**
         * Index 6's provider, read only by index 5.
         */
        private ValueProvider<HttpLoggingInterceptor> loggingInterceptorProvider;

        private ValueProvider<SurveyApi> surveyApiProvider;

        private ValueProvider<Retrofit> postbackClientProvider;

        private ValueProvider<PostbackService> postbackServiceProvider;

        private ValueProvider<InfluenceService> influenceServiceProvider;

        private ValueProvider<LouderService> louderServiceProvider;

        /**
         * Index 20's provider. Index 1, the messaging-service injection and view-model cases 16
         * and 39 read it.
         */
        private ValueProvider<DeviceInfoCollector> deviceInfoCollectorProvider;

        private ValueProvider<Retrofit> surveyClientProvider;

        /**
         * Index 19's provider. Index 1, index 2, sharedObjectWrapper(), the messaging-service
         * injection and thirteen view-model cases pass its value as Object. memberRepository(),
         * case 48 and the remaining view-model readers cast it to UserManager.
         */
        private ValueProvider<Object> sharedObjectProvider;

        /**
         * Index 2's provider. Its readers are index 1, memberRepository(), the messaging-service
         * injection and view-model cases 6, 8, 16, 19, 23, 28, 31, 44 to 48 and 54.
         */
        private ValueProvider<ApiRepository> apiRepositoryProvider;

        /**
         * Index 5's provider. Cases 4, 8, 10, 12, 14, 16 and 18 and memberRepository() read it, so
         * every Retrofit and the ApiService are built on whatever it returns.
         */
        private ValueProvider<OkHttpClient> okHttpClientProvider;

        /**
         * Index 1's provider. It is read by create(), the uninstall-warning dialog injection, the
         * messaging-service injection and fifteen view-model cases: 0, 2, 9, 11, 16, 21, 27, 28,
         * 34, 35, 49, 50, 53, 55 and 57.
         */
        private ValueProvider<EventLogger> eventLoggerProvider;
    }

    /**
     * Builder for the retained component. stateHolder must be set before build(). Each build()
     * creates a new retained component bound to the same root.
     */
    static final class ActivityRetainedCBuilderImpl
            implements ActivityRetainedCBuilder {
        /**
         * Null until stateHolder(...) is called. buildComponent() throws IllegalStateException
         * naming the holder's class while it is still null.
         */
        private QuickQuestionsDataPayloadTargetFilterserializer stateHolder;

        /**
         * The root that every retained component from this builder is attached to. It is fixed
         * when retainedComponentBuilder() creates the builder.
         */
        private final SingletonCImpl provider;

        @Override
        public RetainedComponentType build() {
            return buildComponent();
        }

        @Override
        public QuickQuestion stateHolder(QuickQuestionsDataPayloadTargetFilterserializer stateHolder) {
            return setStateHolder(stateHolder);
        }

        private ActivityRetainedCBuilderImpl(SingletonCImpl provider) {

            this.provider = provider;
        }

        /**
         * checkNotNull throws NullPointerException at once for a null holder, so that error
         * surfaces at the setter rather than at build(). The view, service, activity, fragment and
         * view-model setters below follow the same rule.
         */
        public ActivityRetainedCBuilderImpl setStateHolder(QuickQuestionsDataPayloadTargetFilterserializer stateHolder) {
            this.stateHolder = Preconditions.checkNotNull(stateHolder);
            return this;
        }

        public BaseApplication_HiltComponents.ActivityRetainedC buildComponent() {
            Preconditions.checkBuilderRequirement(stateHolder, QuickQuestionsDataPayloadTargetFilterserializer.class);
            // Each call makes a new retained component with its own lifecycle provider, so
            // components from separate build() calls share only the root.
            return new ActivityRetainedCImpl(provider, stateHolder);
        }
    }

    /**
     * Retained component, a child of the root. Activity components and view-model components are
     * built with it as their parent.
     */
    static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
        /**
         * Set once in initialize() and read by retainedLifecycle() on every call.
         */
        private ValueProvider<RetainedLifecycle> lifecycleProvider;

        private final ActivityRetainedCImpl selfComponent = this;

        /**
         * The root. It is handed on to every activity builder this component creates and, through
         * them, to fragments, views and view models.
         */
        private final SingletonCImpl provider;

        private ActivityRetainedCImpl(SingletonCImpl provider,
                                     QuickQuestionsDataPayloadTargetFilterserializer stateHolder) {
            this.provider = provider;

            initialize(stateHolder);
        }

        private void initialize(final QuickQuestionsDataPayloadTargetFilterserializer stateHolder) {
            // Only index 0 exists. The lifecycle it yields comes from
            // new RetainedLifecycleImpl() and is handed out through CachedProviders.of.
            this.lifecycleProvider = CachedProviders.of(new ProviderFactory<>(provider, selfComponent, 0));
        }

        @Override
        public ActivityBuilder activityComponentBuilder() {
            // Each call returns a fresh activity builder. All activity components built from this
            // retained component share it as their parent.
            return new ActivityCBuilderImpl(provider, selfComponent);
        }

        @Override
        public RetainedLifecycle retainedLifecycle() {
            // Every call goes through lifecycleProvider. ProviderFactory calls
            // new RetainedLifecycleImpl() on every get(), so whether the same lifecycle
            // comes back depends on the CachedProviders wrapper.
            return lifecycleProvider.get();
        }

        /**
         * Retained-level counterpart of SingletonProvider. It is given the root and the retained
         * parent, and get() switches on index the same way. Adding a retained-scoped binding means
         * a new case here, a new provider field and a line in initialize().
         */
        static final class ProviderFactory<T>
                implements ValueProvider<T> {
            private final SingletonCImpl provider;

            private final ActivityRetainedCImpl parent;

            private final int index;

            ProviderFactory(SingletonCImpl provider, ActivityRetainedCImpl parent, int index) {
                this.provider = provider;
                this.parent = parent;
                this.index = index;
            }

            @Override
            public T get() {
                // Only index 0 is valid. Any other index throws AssertionError.
                switch (index) {
                    case 0:
                        return (T) (new RetainedLifecycleImpl());
                    default:
                        throw new AssertionError(index);
                }
            }
        }
    }

    /**
     * View component. It keeps references to the root, retained and activity components and
     * provides nothing of its own.
     */
    static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
        private final ViewCImpl selfComponent = this;
        private final SingletonCImpl provider;
        private final ActivityRetainedCImpl parent;
        /**
         * The activity component whose viewComponentBuilder() produced this component's builder.
         */
        private final ActivityCImpl activityComponent;

        private ViewCImpl(
                SingletonCImpl provider, ActivityRetainedCImpl parent, ActivityCImpl activityComponent,
                View view) {
            this.provider = provider;
            this.parent = parent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builder for the view component. view must be set before build(), and each build() creates a
     * new component.
     */
    static final class ViewCBuilderImpl implements ViewCBuilder {
        /**
         * Null until view(...) is called. buildComponent() throws IllegalStateException naming
         * View while it is still null.
         */
        private View view;
        private final SingletonCImpl provider;
        private final ActivityRetainedCImpl parent;
        private final ActivityCImpl activityComponent;

        /**
         * Created only by ActivityCImpl.viewComponentBuilder(), which passes itself as
         * activityComponent.
         */
        private ViewCBuilderImpl(SingletonCImpl provider, ActivityRetainedCImpl parent, ActivityCImpl activityComponent) {
            this.provider = provider;
            this.parent = parent;
            this.activityComponent = activityComponent;
        }

        public ViewCBuilderImpl setView(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // Interface form of setView. It returns the same builder, so it chains with build().
            return setView(view);
        }

        public BaseApplication_HiltComponents.ViewC buildComponent() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(provider, parent, activityComponent, view);
        }

        @Override
        public ViewComponentType build() {
            return buildComponent();
        }
    }

    /**
     * Fragment component. Only UninstallAppWarningDialogFragment receives members. The other
     * inject methods here are no-ops.
     */
    static final class FragmentCImpl
            extends BaseApplication_HiltComponents.FragmentC {
        /**
         * Handed as owner to each view-with-fragment builder this component creates.
         */
        private final FragmentCImpl selfComponent = this;

        private final SingletonCImpl provider;

        private final ActivityRetainedCImpl parent;

        /**
         * The activity component whose fragmentComponentBuilder() created this component's
         * builder. viewModelFactoryFactory() delegates to it.
         */
        private final ActivityCImpl activityComponent;

        private FragmentCImpl(SingletonCImpl provider, ActivityRetainedCImpl parent,
                                                             ActivityCImpl activityComponent, Fragment fragment) {

            this.provider = provider;
            this.parent = parent;
            this.activityComponent = activityComponent;
        }

        private com.brisania.lr_android.ui.dialogs.UninstallAppWarningDialogFragment injectUninstallAppWarningDialogFragmentMembers(com.brisania.lr_android.ui.dialogs.UninstallAppWarningDialogFragment instance) {
            // EventLogger comes from the root (index 1), so every such dialog sees the object
            // the root's provider returns, not one scoped to this fragment.
            UninstallWarningInjector.inject(instance, (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get());
            return instance;
        }

        @Override
        public void injectUninstallAppWarningDialogFragment(com.brisania.lr_android.ui.dialogs.UninstallAppWarningDialogFragment uninstallAppWarningDialogFragment) {
            // The event logger is fetched from the root at this moment. The first dialog injected
            // can therefore be the request that first builds index 1 and everything it reads.
            injectUninstallAppWarningDialogFragmentMembers(uninstallAppWarningDialogFragment);
        }

        /**
         * No members are injected into this type, so the call does nothing. The same holds for the
         * other empty inject methods in this class.
         */
        @Override
        public void injectMemoryUsageInfoDialog(com.brisania.lr_android.ui.dialogs.MemoryUsageInfoDialog dialog) {

        }

        @Override
        public void injectExistingAppsPermissionModalFragment(com.brisania.lr_android.ui.dialogs.ExistingAppsPermissionModalFragment fragment) {

        }

        @Override
        public void injectTLCCreditsInfoDialogFragment(com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment fragment) {

        }

        @Override
        public void injectOfferDetailsDialogFragment(com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment fragment) {

        }

        @Override
        public ViewModelFactories.FactoryFactory viewModelFactoryFactory() {
            // Delegates to the owning activity component, so fragments use the same view-model key
            // set as their activity. Each call still yields a new factory, because the activity
            // creates one per call.
            return activityComponent.viewModelFactoryFactory();
        }

        @Override
        public void injectAgeGenderPickerFragment(com.brisania.lr_android.ui.signUpIn.AgeGenderPickerFragment fragment) {

        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Each call gives a new view-with-fragment builder, tied to this fragment component as
            // its owner.
            return new ViewWithFragmentCBuilderImpl(provider, parent, activityComponent, selfComponent);
        }

        @Override
        public void injectUninstallMessageTileFragment(UninstallMessageTileFragment uninstallMessageTileFragment) {

        }

        @Override
        public void findIgnoreUnknownProperties(com.brisania.lr_android.ui.signUpIn.GenderSelectorFragment fragment) {

        }
    }

    /**
     * View-model component. One is created per build() of ViewModelCBuilderImpl, and each has its
     * own 59 providers indexed 0 to 58.
     */
    static final class ViewModelCImpl
            extends BaseApplication_HiltComponents.ViewModelC {
        /**
         * Passed to every ViewModelSwitchingProvider. Only case 13 (for sharedObjectWrapper()) and
         * case 51 (for mainViewModelProvider) use it.
         */
        private final ViewModelCImpl selfComponent =
                this;

        private final SingletonCImpl provider;

        private final ActivityRetainedCImpl parent;

        private ViewModelCImpl(SingletonCImpl provider,
                                                        ActivityRetainedCImpl parent,
                                                        androidx.lifecycle.SavedStateHandle savedStateHandle, ViewModelLifecycleRef lifecycle) {

            this.provider = provider;
            this.parent = parent;

            // initialize() assigns all 59 provider fields before the constructor returns, so they
            // are set by the time viewModelProviders() can be called.
            initialize(savedStateHandle, lifecycle);
        }

        /**
         * Creates a new wrapper on every call around the root's shared object (index 19). Only
         * index 13 uses it.
         */
        private TileFragmentFactory sharedObjectWrapper() {
            return new TileFragmentFactory(SingletonCImpl.getSharedObjectProvider(provider).get());
        }

        /**
         * Each field is paired with the index whose case in ViewModelSwitchingProvider.get()
         * builds its type, and with the key naming that type in viewModelProviders(). For example,
         * bonusViewModelProvider uses 5, which builds BonusViewModel, and is keyed by
         * ViewModelKeys.bonus, its class name. Unlike the root's providers, these are not wrapped
         * in CachedProviders.of, so each get() constructs a new view model.
         */
        private void initialize(final androidx.lifecycle.SavedStateHandle savedStateHandle,
                                final ViewModelLifecycleRef lifecycle) {
            // Field and key names follow the _HiltModules classes paired with them in
            // getViewModelKeys(), not always the class built. Examples: auth builds
            // AuthorizationViewModel (4), challenges ActivityDetailViewModel (6), devMenu
            // OnboardingViewModel (8), offerInstall InstallRedirectController (16), rewardRush
            // TourRegistrationViewModel (23), tlcRewards TileRewardViewModel (28), usage
            // AppUsageTracker (31) and surveyRewards UsedRewardsTileFragment (55). When editing,
            // match the key string to the class in the case, not to the field name.
            this.accountSetupCompleteViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 0);
            this.appBattleViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 1);
            this.appViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 2);
            this.appsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 3);
            this.authViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 4);
            this.bonusViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 5);
            this.challengesViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 6);
            this.contestsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 7);
            this.devMenuViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 8);
            this.dialogsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 9);
            this.engageViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 10);
            this.igniteServiceViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 11);
            this.initializationViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 12);
            // Case 51 reads this field directly. Each get() constructs a new MainViewModel, so the
            // one inside a RedemptionConfirmViewModel is a separate instance from any
            // MainViewModel obtained through the map.
            this.mainViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 13);
            this.messagesViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 14);
            this.navigationHeaderViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 15);
            this.offerInstallViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 16);
            this.offerViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 17);
            this.offersViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 18);
            this.onboardingCompletionViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 19);
            this.pointsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 20);
            this.recruitViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 21);
            this.redemptionViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 22);
            this.rewardRushViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 23);
            this.rewardsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 24);
            this.spiralViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 25);
            this.spotlightViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 26);
            this.surveysViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 27);
            this.tlcRewardsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 28);
            this.termsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 29);
            this.todayActionsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 30);
            this.usageViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 31);
            this.webViewViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 32);
            this.playerViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 33);
            this.genderSelectorViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 34);
            this.birthYearSelectorViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 35);
            this.winnersViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 36);
            this.profileInfoViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 37);
            this.accountDisabledViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 38);
            this.infoViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 39);
            this.mergeAccountsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 40);
            this.rewardViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 41);
            this.analyticsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 42);
            this.attributionViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 43);
            this.battleViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 44);
            // Index 45 builds o.BonusViewModel, a different class from index 5's BonusViewModel.
            // Only the package in their key strings keeps the two map entries apart.
            this.bonusAwardsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 45);
            this.dailyBonusViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 46);
            this.hourlyPrizeViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 47);
            this.offerChallengeViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 48);
            this.offerTrackingViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 49);
            this.playerSetupViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 50);
            this.redemptionConfirmViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 51);
            this.roomNavigationViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 52);
            this.splashViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 53);
            // Likewise, index 54 builds o.SpotlightViewModel, a different class from the one index
            // 26 builds, and it is keyed by spotlightTile.
            this.spotlightTileViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 54);
            this.surveyRewardsViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 55);
            this.webPageViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 56);
            this.accountViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 57);
            this.prizeSelectionViewModelProvider = new ViewModelSwitchingProvider<>(provider, parent, selfComponent, 58);
        }

        @Override
        public Map<Class<?>, BaseProvider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            // Builds a new map on each call with 59 entries, matching the withCapacity(59)
            // argument. Adding a view model means a new case in get(), a new field, a new key
            // here, and a matching entry in ActivityCImpl.getViewModelKeys(), which lists the
            // same 59 class names.
            return ClassKeyMaps.of((Map<String, BaseProvider<androidx.lifecycle.ViewModel>>) (Map) TROffer.withCapacity(59)
                    .put(ViewModelKeys.accountSetupComplete, accountSetupCompleteViewModelProvider)
                    .put(ViewModelKeys.appBattle, appBattleViewModelProvider)
                    .put(ViewModelKeys.app, appViewModelProvider)
                    .put(ViewModelKeys.apps, appsViewModelProvider)
                    .put(ViewModelKeys.auth, authViewModelProvider)
                    .put(ViewModelKeys.bonus, bonusViewModelProvider)
                    .put(ViewModelKeys.challenges, challengesViewModelProvider)
                    .put(ViewModelKeys.contests, contestsViewModelProvider)
                    .put(ViewModelKeys.devMenu, devMenuViewModelProvider)
                    .put(ViewModelKeys.dialogs, dialogsViewModelProvider)
                    .put(ViewModelKeys.engage, engageViewModelProvider)
                    .put(ViewModelKeys.igniteService, igniteServiceViewModelProvider)
                    .put(ViewModelKeys.initialization, initializationViewModelProvider)
                    .put(ViewModelKeys.main, mainViewModelProvider)
                    .put(ViewModelKeys.messages, messagesViewModelProvider)
                    .put(ViewModelKeys.navigationHeader, navigationHeaderViewModelProvider)
                    .put(ViewModelKeys.offerInstall, offerInstallViewModelProvider)
                    .put(ViewModelKeys.offer, offerViewModelProvider)
                    .put(ViewModelKeys.offers, offersViewModelProvider)
                    .put(ViewModelKeys.onboardingCompletion, onboardingCompletionViewModelProvider)
                    .put(ViewModelKeys.points, pointsViewModelProvider)
                    .put(ViewModelKeys.recruit, recruitViewModelProvider)
                    .put(ViewModelKeys.redemption, redemptionViewModelProvider)
                    .put(ViewModelKeys.rewardRush, rewardRushViewModelProvider)
                    .put(ViewModelKeys.rewards, rewardsViewModelProvider)
                    .put(ViewModelKeys.spiral, spiralViewModelProvider)
                    .put(ViewModelKeys.spotlight, spotlightViewModelProvider)
                    .put(ViewModelKeys.surveys, surveysViewModelProvider)
                    .put(ViewModelKeys.tlcRewards, tlcRewardsViewModelProvider)
                    .put(ViewModelKeys.terms, termsViewModelProvider)
                    .put(ViewModelKeys.todayActions, todayActionsViewModelProvider)
                    .put(ViewModelKeys.usage, usageViewModelProvider)
                    .put(ViewModelKeys.webView, webViewViewModelProvider)
                    .put(ViewModelKeys.player, playerViewModelProvider)
                    .put(ViewModelKeys.genderSelector, genderSelectorViewModelProvider)
                    .put(ViewModelKeys.birthYearSelector, birthYearSelectorViewModelProvider)
                    .put(ViewModelKeys.winners, winnersViewModelProvider)
                    .put(ViewModelKeys.profileInfo, profileInfoViewModelProvider)
                    .put(ViewModelKeys.accountDisabled, accountDisabledViewModelProvider)
                    .put(ViewModelKeys.info, infoViewModelProvider)
                    .put(ViewModelKeys.mergeAccounts, mergeAccountsViewModelProvider)
                    .put(ViewModelKeys.reward, rewardViewModelProvider)
                    .put(ViewModelKeys.analytics, analyticsViewModelProvider)
                    .put(ViewModelKeys.attribution, attributionViewModelProvider)
                    .put(ViewModelKeys.battle, battleViewModelProvider)
                    .put(ViewModelKeys.bonusAwards, bonusAwardsViewModelProvider)
                    .put(ViewModelKeys.dailyBonus, dailyBonusViewModelProvider)
                    .put(ViewModelKeys.hourlyPrize, hourlyPrizeViewModelProvider)
                    .put(ViewModelKeys.offerChallenge, offerChallengeViewModelProvider)
                    .put(ViewModelKeys.offerTracking, offerTrackingViewModelProvider)
                    .put(ViewModelKeys.playerSetup, playerSetupViewModelProvider)
                    .put(ViewModelKeys.redemptionConfirm, redemptionConfirmViewModelProvider)
                    .put(ViewModelKeys.roomNavigation, roomNavigationViewModelProvider)
                    .put(ViewModelKeys.splash, splashViewModelProvider)
                    .put(ViewModelKeys.spotlightTile, spotlightTileViewModelProvider)
                    .put(ViewModelKeys.surveyRewards, surveyRewardsViewModelProvider)
                    .put(ViewModelKeys.webPage, webPageViewModelProvider)
                    .put(ViewModelKeys.account, accountViewModelProvider)
                    .put(ViewModelKeys.prizeSelection, prizeSelectionViewModelProvider)
                    .build());
        }

        @Override
        public Map<Class<?>, Object> extraViewModelMap() {
            // No extra view-model entries. The map is empty and immutable.
            return Collections.emptyMap();
        }

        // Creates the view models, selected by index.
        static final class ViewModelSwitchingProvider<T>
                implements ValueProvider<T> {
            private final SingletonCImpl provider;

            private final ActivityRetainedCImpl parent;

            private final ViewModelCImpl viewModelComponent;

            private final int index;

            ViewModelSwitchingProvider(SingletonCImpl provider, ActivityRetainedCImpl parent, ViewModelCImpl viewModelComponent, int index) {
                this.provider = provider;
                this.parent = parent;
                this.viewModelComponent = viewModelComponent;
                this.index = index;
            }

            @Override
            public T get() {
                // Valid indexes are 0 to 58, and any other throws AssertionError. There is no
                // catch here, so exceptions from constructors propagate directly. Most cases read
                // the view-model provider (2) and the shared object (19) from the root. Several
                // cases call sharedPreferencesStorage(), which returns a fresh instance each time,
                // so no two view models share one.
                switch (index) {
                    case 0:
                        return (T) (new com.brisania.lr_android.viewmodels.AccountSetupCompleteViewModel((EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    // Constructor arguments are evaluated left to right, so each case requests
                    // root objects in the order written. Here memberRepository(), and with it
                    // index 2, is requested before the shared object, the storage and the
                    // application.
                    case 1:
                        return (T) (new com.brisania.lr_android.viewmodels.AppBattleViewModel(provider.memberRepository(), (UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.sharedPreferencesStorage(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 2:
                        return (T) (new com.brisania.lr_android.viewmodels.apps.AppViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.sharedPreferencesStorage(), provider.memberRepository(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    case 3:
                        return (T) (new com.brisania.lr_android.viewmodels.apps.AppsViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository()));
                    case 4:
                        return (T) (new com.brisania.lr_android.viewmodels.AuthorizationViewModel(provider.memberRepository(), (UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 5:
                        return (T) (new com.brisania.lr_android.viewmodels.BonusViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository()));
                    // Cases 6, 8, 16, 19, 23, 28, 31, 33, 44, 45, 46, 47 and 54 pass index 19
                    // uncast, as Object. Every other case that reads it casts to UserManager
                    // first, which throws ClassCastException if index 19 ever builds another type.
                    case 6:
                        return (T) (new ActivityDetailViewModel((ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), SingletonCImpl.getSharedObjectProvider(provider).get(), provider.sharedPreferencesStorage()));
                    case 7:
                        return (T) (new com.brisania.lr_android.viewmodels.ContestsViewModel(provider.memberRepository(), (UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    // Cases 6, 8, 16, 19, 23, 28, 31, 44 to 48 and 54 read index 2's ApiRepository
                    // directly. Most other cases that reach the back end get a fresh
                    // MemberRepository from memberRepository() instead.
                    case 8:
                        return (T) (new OnboardingViewModel((ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), SingletonCImpl.getSharedObjectProvider(provider).get()));
                    // The arguments are read in this order: storage, member store, repository,
                    // logger, application. Index 1 is therefore reached after memberRepository()
                    // has already requested index 2.
                    case 9:
                        return (T) (new com.brisania.lr_android.viewmodels.DialogsViewModel(provider.sharedPreferencesStorage(), (UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 10:
                        return (T) (new com.brisania.lr_android.viewmodels.EngageViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 11:
                        return (T) (new com.brisania.lr_android.viewmodels.IgniteServiceViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    case 12:
                        // Index 12 receives the application in two forms:
                        // ApplicationContextModule_ProvideApplicationFactory.provideApplication from the context module, and the
                        // BaseApplication from index 21.
                        return (T) (new com.brisania.lr_android.viewmodels.InitializationViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getContextModule(provider)), provider.sharedPreferencesStorage(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    // MainViewModel receives the shared object twice. It is cast to UserManager
                    // first, then passed uncast inside the TileFragmentFactory that
                    // sharedObjectWrapper() builds. The Application comes from the context module.
                    case 13:
                        return (T) (new MainViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getContextModule(provider)), viewModelComponent.sharedObjectWrapper(), provider.memberRepository(), provider.sharedPreferencesStorage()));
                    case 14:
                        return (T) (new com.brisania.lr_android.viewmodels.MessagesViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 15:
                        // Index 15 takes no dependencies.
                        return (T) (new NavigationHeaderViewModel());
                    // Six constructor arguments, the most of any case. Among view-model cases,
                    // index 20's DeviceInfoCollector is read only here and in case 39.
                    case 16:
                        return (T) (new InstallRedirectController((ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), SingletonCImpl.getSharedObjectProvider(provider).get(), (DeviceInfoCollector) SingletonCImpl.getDeviceInfoCollectorProvider(provider).get(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get(), provider.sharedPreferencesStorage(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    case 17:
                        return (T) (new com.brisania.lr_android.viewmodels.apps.OfferViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), provider.sharedPreferencesStorage(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 18:
                        return (T) (new com.brisania.lr_android.viewmodels.apps.OffersViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), provider.sharedPreferencesStorage()));
                    // The shared object comes first here, uncast, then index 2 and the
                    // application. This order differs from the cases around it, so edits must
                    // follow this constructor's own parameter order.
                    case 19:
                        return (T) (new OnboardingCompletionViewModel(SingletonCImpl.getSharedObjectProvider(provider).get(), (ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 20:
                        return (T) (new com.brisania.lr_android.viewmodels.PointsViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), provider.sharedPreferencesStorage(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 21:
                        return (T) (new com.brisania.lr_android.viewmodels.RecruitViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get(), provider.sharedPreferencesStorage(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 22:
                        return (T) (new com.brisania.lr_android.viewmodels.RedemptionViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 23:
                        return (T) (new app.TourRegistrationViewModel((ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), SingletonCImpl.getSharedObjectProvider(provider).get()));
                    case 24:
                        return (T) (new com.brisania.lr_android.viewmodels.RewardsViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), provider.sharedPreferencesStorage(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 25:
                        return (T) (new com.brisania.lr_android.viewmodels.SpiralViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository()));
                    case 26:
                        return (T) (new com.brisania.lr_android.viewmodels.SpotlightViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.sharedPreferencesStorage(), provider.memberRepository(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 27:
                        return (T) (new com.brisania.lr_android.helpers.surveys.SurveysViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get(), provider.memberRepository()));
                    case 28:
                        return (T) (new TileRewardViewModel((ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), SingletonCImpl.getSharedObjectProvider(provider).get(), provider.sharedPreferencesStorage(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    case 29:
                        // Index 29 also reads the application straight from the context module
                        // rather than from index 21.
                        return (T) (new com.brisania.lr_android.viewmodels.TermsViewModel(provider.memberRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getContextModule(provider))));
                    case 30:
                        return (T) (new com.brisania.lr_android.viewmodels.TodayActionsViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository()));
                    case 31:
                        return (T) (new AppUsageTracker((ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), SingletonCImpl.getSharedObjectProvider(provider).get(), provider.sharedPreferencesStorage()));
                    case 32:
                        return (T) (new com.brisania.lr_android.viewmodels.WebViewViewModel((com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    // The only uncast case that also calls memberRepository(). That method casts
                    // the same shared object to UserManager, so a non-UserManager value would
                    // still fail here.
                    case 33:
                        return (T) (new PlayerViewModel(SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository()));
                    case 34:
                        return (T) (new com.brisania.lr_android.viewmodels.GenderSelectorViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    case 35:
                        return (T) (new com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    // WinnersViewModel takes no member store directly, only the one inside its
                    // MemberRepository.
                    case 36:
                        return (T) (new com.brisania.lr_android.viewmodels.WinnersViewModel(provider.memberRepository(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    case 37:
                        // The names are saved through an InformationProfileViewModel of its own,
                        // on the same member store, repository and application.
                        return (T) (new com.brisania.lr_android.ui.drawerMenu.ProfileInfoViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), new com.brisania.lr_android.viewmodels.InformationProfileViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository(), (com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get())));
                    case 38:
                        return (T) (new common.AccountDisabledViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get()));
                    case 39:
                        return (T) (new common.InfoViewModel((com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get(), (UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), (DeviceInfoCollector) SingletonCImpl.getDeviceInfoCollectorProvider(provider).get()));
                    case 40:
                        return (T) (new common.MergeAccountsViewModel(provider.memberRepository(), (UserManager) SingletonCImpl.getSharedObjectProvider(provider).get()));
                    case 41:
                        return (T) (new common.RewardViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get()));
                    case 42:
                        return (T) (new AnalyticsViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository()));
                    case 43:
                        return (T) (new AttributionViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), provider.memberRepository()));
                    case 44:
                        return (T) (new BattleViewModel((ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), SingletonCImpl.getSharedObjectProvider(provider).get(), provider.sharedPreferencesStorage()));
                    case 45:
                        return (T) (new BonusViewModel(SingletonCImpl.getSharedObjectProvider(provider).get(), (ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get()));
                    case 46:
                        // The survey fragment the view model holds is a new one, as its constructor asks.
                        return (T) (new DailyBonusViewModel((ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), SingletonCImpl.getSharedObjectProvider(provider).get(), TimeProvider.INSTANCE, new com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment()));
                    case 47:
                        return (T) (new HourlyPrizeViewModel((ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), SingletonCImpl.getSharedObjectProvider(provider).get()));
                    case 48:
                        {
                            // The member's guid, sent with the offers call as the repository sends
                            // it (empty when unset).
                            String guid = ((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get()).getGuid();
                            // getGuid() runs once, when this view model is constructed. A guid set
                            // on the member store afterwards is not passed to it by this code.
                            return (T) (new OfferChallengeViewModel((ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get(), guid != null ? guid : ""));
                        }
                    case 49:
                        // The app version the install challenge compares is the member's feed version.
                        return (T) (new OfferTrackingViewModel(FeedNameResolver.INSTANCE.resolveFeedName(((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get()).getMember().getFeatureFlags()), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    case 50:
                        return (T) (new PlayerSetupViewModel((EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    case 51:
                        // Its main view model is the one this component builds (index 13), on the same member store.
                        return (T) (new RedemptionConfirmViewModel(viewModelComponent.mainViewModelProvider.get()));
                    case 52:
                        // The room is the one built for the member the member store holds.
                        return (T) (new RoomNavigationViewModel(((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get()).getMember()));
                    case 53:
                        return (T) (new SplashViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    case 54:
                        // This o.SpotlightViewModel takes the shared object uncast, fresh storage
                        // and index 2's ApiRepository. Case 26's class of the same simple name
                        // takes a MemberRepository and the application instead.
                        return (T) (new SpotlightViewModel(SingletonCImpl.getSharedObjectProvider(provider).get(), provider.sharedPreferencesStorage(), (ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get()));
                    case 55:
                        return (T) (new UsedRewardsTileFragment(provider.memberRepository(), (UserManager) SingletonCImpl.getSharedObjectProvider(provider).get(), (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get()));
                    case 56:
                        return (T) (new WebPageViewModel((com.brisania.lr_android.BaseApplication) SingletonCImpl.getApplicationProvider(provider).get()));
                    // shared.AccountViewModel takes the logger before the member store, the
                    // reverse of the order most cases here use.
                    case 57:
                        return (T) (new shared.AccountViewModel((EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get(), (UserManager) SingletonCImpl.getSharedObjectProvider(provider).get()));
                    case 58:
                        // The highest valid index. Adding a view model means adding case 59, since
                        // 59 currently reaches the AssertionError default.
                        return (T) (new shared.PrizeSelectionViewModel((UserManager) SingletonCImpl.getSharedObjectProvider(provider).get()));
                    default:
                        throw new AssertionError(index);
                }
            }
        }

        /**
         * Class names used as map keys in viewModelProviders(). Each string must name exactly the
         * class its provider builds, for example appBattle =
         * "com.brisania.lr_android.viewmodels.AppBattleViewModel" for index 1. If a view model
         * class is renamed without updating its string, the entry stays keyed under the old name. ActivityCImpl.LazyClassKeyProvider holds the same strings separately,
         * so a change to one table must be mirrored in the other.
         */
        static final class ViewModelKeys {
            /**
             * Plain static fields, read each time viewModelProviders() runs, so the map is keyed
             * by their values at that moment.
             */
            static String surveys = "com.brisania.lr_android.helpers.surveys.SurveysViewModel";

            static String challenges = "o.ActivityDetailViewModel";

            static String engage = "com.brisania.lr_android.viewmodels.EngageViewModel";

            static String contests = "com.brisania.lr_android.viewmodels.ContestsViewModel";

            static String devMenu = "o.OnboardingViewModel";

            static String igniteService = "com.brisania.lr_android.viewmodels.IgniteServiceViewModel";

            static String dialogs = "com.brisania.lr_android.viewmodels.DialogsViewModel";

            static String main = "com.brisania.lr_android.viewmodels.MainViewModel";

            static String navigationHeader = "com.brisania.lr_android.viewmodels.NavigationHeaderViewModel";

            static String messages = "com.brisania.lr_android.viewmodels.MessagesViewModel";

            static String recruit = "com.brisania.lr_android.viewmodels.RecruitViewModel";

            static String redemption = "com.brisania.lr_android.viewmodels.RedemptionViewModel";

            static String rewardRush = "app.TourRegistrationViewModel";

            static String onboardingCompletion = "o.OnboardingCompletionViewModel";

            static String initialization = "com.brisania.lr_android.viewmodels.InitializationViewModel";

            static String auth = "com.brisania.lr_android.viewmodels.AuthorizationViewModel";

            static String accountSetupComplete = "com.brisania.lr_android.viewmodels.AccountSetupCompleteViewModel";

            static String points = "com.brisania.lr_android.viewmodels.PointsViewModel";

            static String spotlight = "com.brisania.lr_android.viewmodels.SpotlightViewModel";

            static String tlcRewards = "o.TileRewardViewModel";

            static String spiral = "com.brisania.lr_android.viewmodels.SpiralViewModel";

            static String terms = "com.brisania.lr_android.viewmodels.TermsViewModel";

            static String todayActions = "com.brisania.lr_android.viewmodels.TodayActionsViewModel";

            static String app = "com.brisania.lr_android.viewmodels.apps.AppViewModel";

            static String webView = "com.brisania.lr_android.viewmodels.WebViewViewModel";

            static String apps = "com.brisania.lr_android.viewmodels.apps.AppsViewModel";

            static String usage = "o.AppUsageTracker";

            static String rewards = "com.brisania.lr_android.viewmodels.RewardsViewModel";

            static String offers = "com.brisania.lr_android.viewmodels.apps.OffersViewModel";

            static String offerInstall = "o.InstallRedirectController";

            static String offer = "com.brisania.lr_android.viewmodels.apps.OfferViewModel";

            static String bonus = "com.brisania.lr_android.viewmodels.BonusViewModel";

            static String appBattle = "com.brisania.lr_android.viewmodels.AppBattleViewModel";

            static String player = "o.PlayerViewModel";

            static String genderSelector = "com.brisania.lr_android.viewmodels.GenderSelectorViewModel";

            static String birthYearSelector = "com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel";

            static String winners = "com.brisania.lr_android.viewmodels.WinnersViewModel";

            static String profileInfo = "com.brisania.lr_android.ui.drawerMenu.ProfileInfoViewModel";

            static String accountDisabled = "common.AccountDisabledViewModel";

            static String info = "common.InfoViewModel";

            static String mergeAccounts = "common.MergeAccountsViewModel";

            static String reward = "common.RewardViewModel";

            static String analytics = "o.AnalyticsViewModel";

            static String attribution = "o.AttributionViewModel";

            static String battle = "o.BattleViewModel";

            static String bonusAwards = "o.BonusViewModel";

            static String dailyBonus = "o.DailyBonusViewModel";

            static String hourlyPrize = "o.HourlyPrizeViewModel";

            static String offerChallenge = "o.OfferChallengeViewModel";

            static String offerTracking = "o.OfferTrackingViewModel";

            static String playerSetup = "o.PlayerSetupViewModel";

            static String redemptionConfirm = "o.RedemptionConfirmViewModel";

            static String roomNavigation = "o.RoomNavigationViewModel";

            static String splash = "o.SplashViewModel";

            static String spotlightTile = "o.SpotlightViewModel";

            static String surveyRewards = "o.UsedRewardsTileFragment";

            static String webPage = "o.WebPageViewModel";

            static String account = "shared.AccountViewModel";

            static String prizeSelection = "shared.PrizeSelectionViewModel";
        }

        /**
         * Written once in initialize(). Their declaration order differs from the index order and
         * has no effect.
         */
        private ValueProvider<com.brisania.lr_android.viewmodels.BonusViewModel> bonusViewModelProvider;

        private ValueProvider<ActivityDetailViewModel> challengesViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.AuthorizationViewModel> authViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.ContestsViewModel> contestsViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.EngageViewModel> engageViewModelProvider;

        private ValueProvider<OnboardingViewModel> devMenuViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.IgniteServiceViewModel> igniteServiceViewModelProvider;

        /**
         * The one provider field that a case reads directly (case 51), in addition to its entry in
         * the map.
         */
        private ValueProvider<MainViewModel> mainViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.DialogsViewModel> dialogsViewModelProvider;

        private ValueProvider<InstallRedirectController> offerInstallViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.MessagesViewModel> messagesViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.apps.OffersViewModel> offersViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.apps.OfferViewModel> offerViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.InitializationViewModel> initializationViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.apps.AppViewModel> appViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.AccountSetupCompleteViewModel> accountSetupCompleteViewModelProvider;

        private ValueProvider<NavigationHeaderViewModel> navigationHeaderViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.PointsViewModel> pointsViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.RecruitViewModel> recruitViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.RedemptionViewModel> redemptionViewModelProvider;

        private ValueProvider<app.TourRegistrationViewModel> rewardRushViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.SpiralViewModel> spiralViewModelProvider;

        private ValueProvider<com.brisania.lr_android.helpers.surveys.SurveysViewModel> surveysViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.RewardsViewModel> rewardsViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.SpotlightViewModel> spotlightViewModelProvider;

        private ValueProvider<OnboardingCompletionViewModel> onboardingCompletionViewModelProvider;

        private ValueProvider<TileRewardViewModel> tlcRewardsViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.TodayActionsViewModel> todayActionsViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.TermsViewModel> termsViewModelProvider;

        private ValueProvider<AppUsageTracker> usageViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.WebViewViewModel> webViewViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.AppBattleViewModel> appBattleViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.apps.AppsViewModel> appsViewModelProvider;

        private ValueProvider<PlayerViewModel> playerViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.GenderSelectorViewModel> genderSelectorViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel> birthYearSelectorViewModelProvider;

        private ValueProvider<com.brisania.lr_android.viewmodels.WinnersViewModel> winnersViewModelProvider;

        private ValueProvider<com.brisania.lr_android.ui.drawerMenu.ProfileInfoViewModel> profileInfoViewModelProvider;

        private ValueProvider<common.AccountDisabledViewModel> accountDisabledViewModelProvider;

        private ValueProvider<common.InfoViewModel> infoViewModelProvider;

        private ValueProvider<common.MergeAccountsViewModel> mergeAccountsViewModelProvider;

        private ValueProvider<common.RewardViewModel> rewardViewModelProvider;

        private ValueProvider<AnalyticsViewModel> analyticsViewModelProvider;

        private ValueProvider<AttributionViewModel> attributionViewModelProvider;

        private ValueProvider<BattleViewModel> battleViewModelProvider;

        private ValueProvider<BonusViewModel> bonusAwardsViewModelProvider;

        private ValueProvider<DailyBonusViewModel> dailyBonusViewModelProvider;

        private ValueProvider<HourlyPrizeViewModel> hourlyPrizeViewModelProvider;

        private ValueProvider<OfferChallengeViewModel> offerChallengeViewModelProvider;

        private ValueProvider<OfferTrackingViewModel> offerTrackingViewModelProvider;

        private ValueProvider<PlayerSetupViewModel> playerSetupViewModelProvider;

        private ValueProvider<RedemptionConfirmViewModel> redemptionConfirmViewModelProvider;

        private ValueProvider<RoomNavigationViewModel> roomNavigationViewModelProvider;

        private ValueProvider<SplashViewModel> splashViewModelProvider;

        private ValueProvider<SpotlightViewModel> spotlightTileViewModelProvider;

        private ValueProvider<UsedRewardsTileFragment> surveyRewardsViewModelProvider;

        private ValueProvider<WebPageViewModel> webPageViewModelProvider;

        private ValueProvider<shared.AccountViewModel> accountViewModelProvider;

        private ValueProvider<shared.PrizeSelectionViewModel> prizeSelectionViewModelProvider;
    }

    /**
     * Service component. Only FirebaseMessagingService receives members.
     */
    static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
        private final ServiceCImpl selfComponent = this;

        private final SingletonCImpl provider;

        private ServiceCImpl(SingletonCImpl provider, Service service) {

            this.provider = provider;
        }

        @Override
        public void injectFirebaseMessagingService(com.brisania.lr_android.utils.FirebaseMessagingService service) {
            // Each injection re-reads the four root providers, so a service injected again gets
            // whatever they return at that moment.
            injectFirebaseMessagingServiceMembers(service);
        }

        private com.brisania.lr_android.utils.FirebaseMessagingService injectFirebaseMessagingServiceMembers(com.brisania.lr_android.utils.FirebaseMessagingService instance) {
            // Each member is read from a root provider at injection time. The view-model provider,
            // shared object and wrapper injected here are the same providers that EventLogger
            // draws from.
            app.FirebaseMessagingServiceInjector.injectRepository(instance, (ApiRepository) SingletonCImpl.getApiRepositoryProvider(provider).get());
            // Passed uncast, so no UserManager cast happens for this service at injection time.
            app.FirebaseMessagingServiceInjector.injectUserManager(instance, SingletonCImpl.getSharedObjectProvider(provider).get());
            app.FirebaseMessagingServiceInjector.injectDeviceManager(instance, (DeviceInfoCollector) SingletonCImpl.getDeviceInfoCollectorProvider(provider).get());
            // Index 1 is requested last, after the lines above have already requested indexes 2,
            // 19 and 20, which it reads.
            app.FirebaseMessagingServiceInjector.injectEventTracker(instance, (EventLogger) SingletonCImpl.getEventLoggerProvider(provider).get());
            return instance;
        }
    }

    /**
     * Builder for the service component. service must be set before build(), and each build()
     * creates a new component.
     */
    static final class ServiceCBuilderImpl
            implements
                ServiceCBuilder
    {
        private final SingletonCImpl provider;

        /**
         * Null until service(...) is called. buildComponent() throws IllegalStateException naming
         * Service while it is still null.
         */
        private Service service;

        /**
         * Created by the root's serviceComponentBuilder(), one new builder per call.
         */
        private ServiceCBuilderImpl(SingletonCImpl provider) {

            this.provider = provider;
        }

        public ServiceCBuilderImpl setService(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        public BaseApplication_HiltComponents.ServiceC buildComponent() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(provider, service);
        }

        @Override
        public ServiceBuilder service(Service service) {
            return setService(service);
        }

        @Override
        public ServiceComponentType build() {
            return buildComponent();
        }
    }

    /**
     * Builder for the activity component. activity must be set before build(), and each build()
     * creates a new component.
     */
    static final class ActivityCBuilderImpl implements ActivityCBuilder {
        private final SingletonCImpl provider;
        private final ActivityRetainedCImpl parent;
        /**
         * Null until activity(...) is called. buildComponent() throws IllegalStateException naming
         * Activity while it is still null.
         */
        private Activity activity;

        private ActivityCBuilderImpl(SingletonCImpl provider, ActivityRetainedCImpl parent) {
            this.provider = provider;
            this.parent = parent;
        }

        public ActivityCBuilderImpl setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public BaseApplication_HiltComponents.ActivityC buildComponent() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(provider, parent, activity);
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            return setActivity(activity);
        }

        @Override
        public ActivityComponentType build() {
            return buildComponent();
        }
    }

    /**
     * Builder for the fragment component. fragment must be set before build(), and each build()
     * creates a new component.
     */
    static final class FragmentCBuilderImpl implements FragmentCBuilder {
        private final SingletonCImpl provider;
        private final ActivityRetainedCImpl parent;
        private final ActivityCImpl activityComponent;
        /**
         * Null until fragment(...) is called. buildComponent() throws IllegalStateException naming
         * Fragment while it is still null.
         */
        private Fragment fragment;

        /**
         * Created only by ActivityCImpl.fragmentComponentBuilder(), which passes itself. Each
         * fragment component therefore points at the activity component whose builder made it.
         */
        private FragmentCBuilderImpl(SingletonCImpl provider, ActivityRetainedCImpl parent, ActivityCImpl activityComponent) {
            this.provider = provider;
            this.parent = parent;
            this.activityComponent = activityComponent;
        }

        public FragmentCBuilderImpl setFragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public BaseApplication_HiltComponents.FragmentC buildComponent() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(provider, parent, activityComponent, fragment);
        }

        @Override
        public FragmentComponent build() {
            return buildComponent();
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            return setFragment(fragment);
        }
    }

    /**
     * View-with-fragment component. It holds its ancestors and the owning fragment component and
     * adds no bindings.
     */
    static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
        private final ViewWithFragmentCImpl selfComponent = this;

        private final SingletonCImpl provider;

        private final ActivityRetainedCImpl parent;

        private final ActivityCImpl activityComponent;

        /**
         * The fragment component whose viewWithFragmentComponentBuilder() made this component's
         * builder.
         */
        private final FragmentCImpl owner;

        private ViewWithFragmentCImpl(SingletonCImpl provider, ActivityRetainedCImpl parent, ActivityCImpl activityComponent, FragmentCImpl owner, View view) {

            this.provider = provider;
            this.parent = parent;
            this.activityComponent = activityComponent;
            this.owner = owner;
        }
    }

    /**
     * Builder for the view-with-fragment component. view must be set before build().
     */
    static final class ViewWithFragmentCBuilderImpl implements ViewWithFragmentCBuilder {
        private final SingletonCImpl provider;

        private final ActivityRetainedCImpl parent;

        private final ActivityCImpl activityComponent;

        private final FragmentCImpl owner;

        /**
         * Null until view(...) is called. buildComponent() throws IllegalStateException naming
         * View while it is still null.
         */
        private View view;

        private ViewWithFragmentCBuilderImpl(
                SingletonCImpl provider, ActivityRetainedCImpl parent, ActivityCImpl activityComponent, FragmentCImpl owner) {
            this.provider = provider;
            this.parent = parent;
            this.activityComponent = activityComponent;
            this.owner = owner;
        }

        public ViewWithFragmentCBuilderImpl setView(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public BaseApplication_HiltComponents.ViewWithFragmentC buildComponent() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(provider, parent, activityComponent, owner, view);
        }

        @Override
        public ViewWithFragmentComponentType build() {
            return buildComponent();
        }

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            return setView(view);
        }
    }

    /**
     * Activity component, a child of the retained component. It stores the root and the retained
     * parent, and hands out fragment and view builders bound to itself. It also makes the
     * view-model factory that fragments reach through FragmentCImpl.viewModelFactoryFactory().
     */
    static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
        private final SingletonCImpl provider;

        private final ActivityRetainedCImpl parent;

        private final ActivityCImpl selfComponent = this;

        private ActivityCImpl(SingletonCImpl provider, ActivityRetainedCImpl parent, Activity activity) {

            this.provider = provider;
            this.parent = parent;
        }

        @Override
        public ViewModelFactories.FactoryFactory viewModelFactoryFactory() {
            // Creates a new factory on each call, combining the view-model key map with a fresh
            // ViewModelCBuilderImpl builder bound to the retained parent. View models built through
            // it see only retained-level and root-level objects.
            return FactoryFactoryCreator.create(getViewModelKeys(), new ViewModelCBuilderImpl(provider, parent));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call returns a fresh builder tied to this activity component and its retained
            // parent.
            return new FragmentCBuilderImpl(provider, parent, selfComponent);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // The same holds for views: the builder carries this component so the view component
            // can refer back to it.
            return new ViewCBuilderImpl(provider, parent, selfComponent);
        }

        /**
         * MainActivity gets no members from this component.
         */
        @Override
        public void inject(MainActivity activity) {

        }

        /**
         * Builds a new map on each call with the same 59 class names as viewModelProviders() in
         * the view-model component, each paired with the value from its KeyModule.provide().
         */
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Two entries name o.BonusViewModel_HiltModules and o.SpotlightViewModel_HiltModules
            // in full, because the unqualified names resolve to the imported modules used for
            // bonus and spotlight. A new entry here needs a key string that also appears, spelled
            // identically, in ViewModelKeys.
            return ClassKeyMaps.of(TROffer.<String, Boolean>withCapacity(59)
                    .put(LazyClassKeyProvider.accountSetupComplete, AccountSetupCompleteViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.appBattle, AppBattleViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.app, AppViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.apps, AppsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.auth, AuthViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.bonus, BonusViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.challenges, ChallengesViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.contests, ContestsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.devMenu, DevMenuViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.dialogs, DialogsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.engage, EngageViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.igniteService, IgniteServiceViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.initialization, InitializationViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.main, MainViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.messages, MessagesViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.navigationHeader, NavigationHeaderViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.offerInstall, OfferInstallViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.offer, OfferViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.offers, OffersViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.onboardingCompletion, OnboardingCompletionViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.points, PointsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.recruit, RecruitViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.redemption, RedemptionViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.rewardRush, RewardRushViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.rewards, RewardsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.spiral, SpiralViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.spotlight, SpotlightViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.surveys, SurveysViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.tlcRewards, TLCRewardsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.terms, TermsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.todayActions, TodayActionsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.usage, UsageViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.webView, WebViewViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.player, PlayerViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.genderSelector, GenderSelectorViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.birthYearSelector, BirthYearSelectorViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.winners, com.brisania.lr_android.viewmodels.WinnersViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.profileInfo, com.brisania.lr_android.ui.drawerMenu.ProfileInfoViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.accountDisabled, common.AccountDisabledViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.info, common.InfoViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.mergeAccounts, common.MergeAccountsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.reward, common.RewardViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.analytics, AnalyticsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.attribution, AttributionViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.battle, BattleViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.bonusAwards, o.BonusViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.dailyBonus, DailyBonusViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.hourlyPrize, HourlyPrizeViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.offerChallenge, OfferChallengeViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.offerTracking, OfferTrackingViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.playerSetup, PlayerSetupViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.redemptionConfirm, RedemptionConfirmViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.roomNavigation, RoomNavigationViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.splash, SplashViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.spotlightTile, o.SpotlightViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.surveyRewards, UsedRewardsTileFragment_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.webPage, WebPageViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.account, shared.AccountViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.prizeSelection, shared.PrizeSelectionViewModel_HiltModules.KeyModule.provide())
                    .build());
        }

        /**
         * Same class-name strings as ViewModelKeys in the view-model component, listed in a
         * different order. The order does not matter, but each value must match its counterpart.
         */
        static final class LazyClassKeyProvider {
            static String surveys = "com.brisania.lr_android.helpers.surveys.SurveysViewModel";
            static String devMenu = "o.OnboardingViewModel";
            static String challenges = "o.ActivityDetailViewModel";
            static String engage = "com.brisania.lr_android.viewmodels.EngageViewModel";
            static String contests = "com.brisania.lr_android.viewmodels.ContestsViewModel";
            static String igniteService = "com.brisania.lr_android.viewmodels.IgniteServiceViewModel";
            static String dialogs = "com.brisania.lr_android.viewmodels.DialogsViewModel";
            static String messages = "com.brisania.lr_android.viewmodels.MessagesViewModel";
            static String main = "com.brisania.lr_android.viewmodels.MainViewModel";
            static String initialization = "com.brisania.lr_android.viewmodels.InitializationViewModel";
            static String redemption = "com.brisania.lr_android.viewmodels.RedemptionViewModel";
            static String onboardingCompletion = "o.OnboardingCompletionViewModel";
            static String rewardRush = "app.TourRegistrationViewModel";
            static String points = "com.brisania.lr_android.viewmodels.PointsViewModel";
            static String navigationHeader = "com.brisania.lr_android.viewmodels.NavigationHeaderViewModel";
            static String accountSetupComplete = "com.brisania.lr_android.viewmodels.AccountSetupCompleteViewModel";
            static String bonus = "com.brisania.lr_android.viewmodels.BonusViewModel";
            static String recruit = "com.brisania.lr_android.viewmodels.RecruitViewModel";
            static String terms = "com.brisania.lr_android.viewmodels.TermsViewModel";
            static String rewards = "com.brisania.lr_android.viewmodels.RewardsViewModel";
            static String tlcRewards = "o.TileRewardViewModel";
            static String spotlight = "com.brisania.lr_android.viewmodels.SpotlightViewModel";
            static String webView = "com.brisania.lr_android.viewmodels.WebViewViewModel";
            static String apps = "com.brisania.lr_android.viewmodels.apps.AppsViewModel";
            static String app = "com.brisania.lr_android.viewmodels.apps.AppViewModel";
            static String usage = "o.AppUsageTracker";
            static String todayActions = "com.brisania.lr_android.viewmodels.TodayActionsViewModel";
            static String spiral = "com.brisania.lr_android.viewmodels.SpiralViewModel";
            static String offer = "com.brisania.lr_android.viewmodels.apps.OfferViewModel";
            static String offerInstall = "o.InstallRedirectController";
            static String offers = "com.brisania.lr_android.viewmodels.apps.OffersViewModel";
            static String appBattle = "com.brisania.lr_android.viewmodels.AppBattleViewModel";
            static String auth = "com.brisania.lr_android.viewmodels.AuthorizationViewModel";
            static String player = "o.PlayerViewModel";
            static String genderSelector = "com.brisania.lr_android.viewmodels.GenderSelectorViewModel";
            static String birthYearSelector = "com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel";
            static String winners = "com.brisania.lr_android.viewmodels.WinnersViewModel";
            static String profileInfo = "com.brisania.lr_android.ui.drawerMenu.ProfileInfoViewModel";
            static String accountDisabled = "common.AccountDisabledViewModel";
            static String info = "common.InfoViewModel";
            static String mergeAccounts = "common.MergeAccountsViewModel";
            static String reward = "common.RewardViewModel";
            static String analytics = "o.AnalyticsViewModel";
            static String attribution = "o.AttributionViewModel";
            static String battle = "o.BattleViewModel";
            /**
             * bonusAwards and spotlightTile name the o-package classes. bonus and spotlight name
             * the viewmodels-package classes that share those simple names.
             */
            static String bonusAwards = "o.BonusViewModel";
            static String dailyBonus = "o.DailyBonusViewModel";
            static String hourlyPrize = "o.HourlyPrizeViewModel";
            static String offerChallenge = "o.OfferChallengeViewModel";
            static String offerTracking = "o.OfferTrackingViewModel";
            static String playerSetup = "o.PlayerSetupViewModel";
            static String redemptionConfirm = "o.RedemptionConfirmViewModel";
            static String roomNavigation = "o.RoomNavigationViewModel";
            static String splash = "o.SplashViewModel";
            static String spotlightTile = "o.SpotlightViewModel";
            static String surveyRewards = "o.UsedRewardsTileFragment";
            static String webPage = "o.WebPageViewModel";
            static String account = "shared.AccountViewModel";
            static String prizeSelection = "shared.PrizeSelectionViewModel";
        }
    }

    /**
     * Builder for the view-model component. Both savedStateHandle and lifecycle must be set before
     * build(), and savedStateHandle is checked first. Each build() gives a new component, and
     * therefore new providers for all 59 view models.
     */
    static final class ViewModelCBuilderImpl implements ViewModelCBuilder {
        /**
         * Null until viewModelLifecycle(...) is called.
         */
        private ViewModelLifecycleRef lifecycle;

        private androidx.lifecycle.SavedStateHandle savedStateHandle;

        private final SingletonCImpl provider;

        private final ActivityRetainedCImpl parent;

        /**
         * Created by ActivityCImpl.viewModelFactoryFactory(), once per factory, with that
         * activity's root and retained parent.
         */
        private ViewModelCBuilderImpl(SingletonCImpl provider, ActivityRetainedCImpl parent) {

            this.provider = provider;
            this.parent = parent;
        }

        public ViewModelCBuilderImpl setSavedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        public ViewModelCBuilderImpl setLifecycle(ViewModelLifecycleRef lifecycle) {
            this.lifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        public BaseApplication_HiltComponents.ViewModelC buildComponent() {
            // With both values missing, this first check throws and names SavedStateHandle. The
            // lifecycle check runs only once the handle is set.
            Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(lifecycle, ViewModelLifecycleRef.class);
            return new ViewModelCImpl(provider, parent, savedStateHandle, lifecycle);
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycleRef lifecycle) {
            // The interface methods viewModelLifecycle(...) and savedStateHandle(...) forward to
            // the setters, so the two values can be supplied in either order.
            return setLifecycle(lifecycle);
        }

        @Override
        public ViewModelBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
            return setSavedStateHandle(handle);
        }

        @Override
        public ViewModelComponentType build() {
            return buildComponent();
        }
    }
}
