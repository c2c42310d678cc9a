/*
 * Wires the app's object graph as a tree of dependency-injection components. The root holds
 * app-wide instances; child components cover the retained-activity scope, activities, fragments,
 * views, view models and services, and each child is made through its own builder from its parent.
 * The root lazily builds one shared Dispatcher, SessionProvider, ApiService and the helpers behind
 * them, and every child keeps a reference to the root so it can reach these. Activities are handed
 * in to have fields filled. The view-model component maps a class-name key to a freshly built view
 * model whose use cases and repositories are new per request but share the root's singletons. The
 * root must be made through Builder, with an ApplicationContextModule, before any child can exist.
 */
package th.co.renratia.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.renratia.mobile.domain.usecase.activity.GetActivitiesUseCase;
import com.renratia.mobile.domain.usecase.activity.GetActivityByIdUseCase;
import com.renratia.mobile.domain.usecase.activity.JoinActivityUseCase;
import com.renratia.mobile.domain.usecase.activity.StatusActivityUseCase;
import com.renratia.mobile.domain.usecase.app.CheckUpdateUseCase;
import com.renratia.mobile.domain.usecase.app.RegisterAppUseCase;
import com.renratia.mobile.domain.usecase.home.GetHomeUseCase;
import com.renratia.mobile.domain.usecase.login.LoginFacebookUseCase;
import com.renratia.mobile.domain.usecase.login.LoginLineUseCase;
import com.renratia.mobile.domain.usecase.login.LoginUseCase;
import com.renratia.mobile.domain.usecase.login.LogoutLineUseCase;
import com.renratia.mobile.domain.usecase.mycoupon.MyCouponByIdUseCase;
import com.renratia.mobile.domain.usecase.mycoupon.MyCouponUseCase;
import com.renratia.mobile.domain.usecase.mycoupon.RedeemCouponUseCase;
import com.renratia.mobile.domain.usecase.point.CollectHistoryUseCase;
import com.renratia.mobile.domain.usecase.point.ExpiryPointUseCase;
import com.renratia.mobile.domain.usecase.point.GetPointUseCase;
import com.renratia.mobile.domain.usecase.product.GetProductQRUseCase;
import com.renratia.mobile.domain.usecase.reward.GetEyesightProductUseCase;
import com.renratia.mobile.domain.usecase.reward.GetRewardUseCase;
import com.renratia.mobile.domain.usecase.reward.UseLaterUseCase;
import com.renratia.mobile.module.activity.ActivityMainActivity;
import com.renratia.mobile.module.activity.detail.ActivityDetailFragment;
import com.renratia.mobile.module.activity.detail.ActivityDetailViewModel;
import com.renratia.mobile.module.activity.detail.ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.activity.main.ActivityFragment;
import com.renratia.mobile.module.activity.main.ActivityViewModel;
import com.renratia.mobile.module.activity.main.ActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.activity.status.ActivityStatusFragment;
import com.renratia.mobile.module.activity.status.ActivityStatusViewModel;
import com.renratia.mobile.module.activity.status.ActivityStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.home.HomeActivity;
import com.renratia.mobile.module.home.HomeViewModel;
import com.renratia.mobile.module.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.login.LoginViewModel;
import com.renratia.mobile.module.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.login.NewLoginActivity;
import com.renratia.mobile.module.login.NewLoginActivity_MembersInjector;
import com.renratia.mobile.module.login.PreLoginActivity;
import com.renratia.mobile.module.login.PreLoginActivity_MembersInjector;
import com.renratia.mobile.module.login.TermInfoAcceptActivity;
import com.renratia.mobile.module.login.TermInfoAcceptActivity_MembersInjector;
import com.renratia.mobile.module.mycoupon.MyCouponActivity;
import com.renratia.mobile.module.mycoupon.detail.MyCouponDetailFragment;
import com.renratia.mobile.module.mycoupon.detail.MyCouponDetailViewModel;
import com.renratia.mobile.module.mycoupon.detail.MyCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.mycoupon.main.MyCouponFragment;
import com.renratia.mobile.module.mycoupon.main.MyCouponViewModel;
import com.renratia.mobile.module.mycoupon.main.MyCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.point.PointCollectActivity;
import com.renratia.mobile.module.point.PointCollectExpireFragment;
import com.renratia.mobile.module.point.PointCollectExpireViewModel;
import com.renratia.mobile.module.point.PointCollectExpireViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.point.PointCollectFragment;
import com.renratia.mobile.module.point.PointCollectHistoryFragment;
import com.renratia.mobile.module.point.PointCollectHistoryViewModel;
import com.renratia.mobile.module.point.PointCollectHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.point.PointCollectHowToFragment;
import com.renratia.mobile.module.point.PointProductBottomSheet;
import com.renratia.mobile.module.point.PointProductViewModel;
import com.renratia.mobile.module.point.PointProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.point.PointViewModel;
import com.renratia.mobile.module.point.PointViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.profile.ConsentActivity;
import com.renratia.mobile.module.profile.ConsentActivity_MembersInjector;
import com.renratia.mobile.module.reward.detail.RewardDetailActivity;
import com.renratia.mobile.module.reward.detail.RewardDetailViewModel;
import com.renratia.mobile.module.reward.detail.RewardDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renratia.mobile.module.splash.DeepLinkActivity;
import com.renratia.mobile.module.splash.SplashActivity;
import com.renratia.mobile.module.splash.SplashViewModel;
import com.renratia.mobile.module.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import th.co.renratia.core.thread.Dispatcher;
import th.co.renratia.data.DataModule;
import th.co.renratia.data.DataModule_ProvideApiServiceFactory;
import th.co.renratia.data.DataModule_ProvideAppPreferenceFactory;
import th.co.renratia.data.DataModule_ProvideAppSessionFactory;
import th.co.renratia.data.DataModule_ProvideDispatcherFactory;
import th.co.renratia.data.DataModule_ProvideHttpInterceptorFactory;
import th.co.renratia.data.DataModule_ProvideNetworkInfoFactory;
import th.co.renratia.data.DataModule_ProvideRemoteFactoryFactory;
import th.co.renratia.data.preference.AppPreference;
import th.co.renratia.data.remote.ApiService;
import th.co.renratia.data.remote.HttpInterceptor;
import th.co.renratia.data.remote.NetworkInfoHelper;
import th.co.renratia.data.remote.RemoteFactory;
import th.co.renratia.data.remote.activity.ActivityRepositoryImp;
import th.co.renratia.data.remote.app.AppRepositoryImp;
import th.co.renratia.data.remote.home.HomeRepositoryImp;
import th.co.renratia.data.remote.login.LoginRepositoryImp;
import th.co.renratia.data.remote.point.PointRepositoryImp;
import th.co.renratia.data.remote.product.ProductRepositoryImp;
import th.co.renratia.data.remote.reward.RewardRepositoryImp;
import th.co.renratia.data.session.SessionProvider;

/**
 * Root of the component tree. It extends the declared SingletonC contract, so callers only ever
 * see the abstract type, and every nested component below is created, directly or indirectly, from
 * one instance of this class.
 */
public final class DaggerBnlApplication_HiltComponents_SingletonC extends BnlApplication_HiltComponents.SingletonC {
  /**
   * The seven provider fields below are filled once in initialize. Each is a DoubleCheck wrapper,
   * so the first get builds the value and every later get returns that same instance for the life
   * of this component.
   */
  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<RemoteFactory> provideRemoteFactoryProvider;

  /**
   * Shared API client; building it pulls in both the remote factory and the HTTP interceptor
   * through their own cached providers, so all repositories that ask for it receive one object.
   */
  private Provider<ApiService> provideApiServiceProvider;

  private Provider<NetworkInfoHelper> provideNetworkInfoProvider;

  /**
   * Built from the session provider and the network helper. It is held as a singleton so that the
   * single ApiService and any other user see the same interceptor state.
   */
  private Provider<HttpInterceptor> provideHttpInterceptorProvider;

  private Provider<AppPreference> provideAppPreferenceProvider;

  /**
   * Session store injected into every repository in the view-model component alongside the
   * ApiService.
   */
  private Provider<SessionProvider> provideAppSessionProvider;

  /**
   * Kept because the factory methods pass this module on every uncached build, for example to
   * obtain the Context for RemoteFactory, NetworkInfoHelper and AppPreference.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed as the receiver to each DataModule factory call. Builder substitutes a default instance
   * when none was supplied, so this is never null once constructed.
   */
  private final DataModule dataModule;

  /**
   * Self-reference handed to the static nested classes, which cannot reach the outer instance
   * implicitly; they use it to read the modules and the singleton providers.
   */
  private final DaggerBnlApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Private so that construction only happens through Builder.build, which has already checked the
   * required module.
   */
  private DaggerBnlApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DataModule dataModuleParam) {
    // The modules are stored before initialize runs; SwitchingProvider cases later read
    // singletonC.dataModule and applicationContextModule, so these fields must be set before any
    // provider is asked for a value.
    this.applicationContextModule = applicationContextModuleParam;
    this.dataModule = dataModuleParam;
    initialize(applicationContextModuleParam, dataModuleParam);

  }

  /**
   * Entry point for creating the root. The caller sets the modules on the returned Builder and
   * then calls build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new RemoteFactory on each call from the application Context. It is reached only
   * through SwitchingProvider id 4, whose DoubleCheck wrapper ensures this runs at most once.
   */
  private RemoteFactory remoteFactory() {
    return DataModule_ProvideRemoteFactoryFactory.provideRemoteFactory(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Resolves its two inputs through the cached providers rather than calling remoteFactory() and
   * httpInterceptor() directly, so the ApiService is built on the same shared RemoteFactory and
   * HttpInterceptor that everything else sees.
   */
  private ApiService apiService() {
    return DataModule_ProvideApiServiceFactory.provideApiService(dataModule, provideRemoteFactoryProvider.get(), provideHttpInterceptorProvider.get());
  }

  private NetworkInfoHelper networkInfoHelper() {
    return DataModule_ProvideNetworkInfoFactory.provideNetworkInfo(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Example trace of the first provideApiServiceProvider.get(): DoubleCheck calls
   * SwitchingProvider id 3, which calls apiService(). That asks for provider id 4, which builds
   * RemoteFactory, and for id 5, which lands here. Here it asks for id 2, which builds
   * SessionProvider, and id 6, which builds NetworkInfoHelper. Each of those four values is then
   * cached, and later calls reuse them.
   */
  private HttpInterceptor httpInterceptor() {
    return DataModule_ProvideHttpInterceptorFactory.provideHttpInterceptor(dataModule, provideAppSessionProvider.get(), provideNetworkInfoProvider.get());
  }

  /**
   * Reached through SwitchingProvider id 0. Its cached result is the one the four login and
   * consent activities receive in ActivityCImpl.
   */
  private AppPreference appPreference() {
    return DataModule_ProvideAppPreferenceFactory.provideAppPreference(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DataModule dataModuleParam) {
    // Assignment order here does not follow the dependency order. For example, ApiService's
    // provider is set before HttpInterceptor's. This works because nothing calls get() during
    // initialize and SwitchingProvider reads the provider fields only at get time. Each id passed
    // here must match a case in SwitchingProvider.get or that provider will throw on first use.
    this.provideDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<Dispatcher>(singletonC, 1));
    this.provideRemoteFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteFactory>(singletonC, 4));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonC, 3));
    this.provideNetworkInfoProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInfoHelper>(singletonC, 6));
    this.provideHttpInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpInterceptor>(singletonC, 5));
    this.provideAppPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<AppPreference>(singletonC, 0));
    this.provideAppSessionProvider = DoubleCheck.provider(new SwitchingProvider<SessionProvider>(singletonC, 2));
  }

  /**
   * The application object has no fields to fill from this graph, so this override does nothing.
   */
  @Override
  public void injectBnlApplication(BnlApplication bnlApplication) {
  }

  /**
   * Each call returns a new builder, and each build on it produces a separate
   * ActivityRetainedCImpl with its own lifecycle object.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * The returned builder still requires a Service before build will succeed.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * One class serves all seven root bindings. The int id selects which factory method get() runs.
   * It does no caching of its own; that comes from the DoubleCheck wrapper placed around it in
   * initialize.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerBnlApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Every case returns a brand-new object. For example, case 1 and case 2 call the DataModule
      // factories directly because those bindings need nothing but the module.
      switch (id) {
        case 0: // th.co.renratia.data.preference.AppPreference 
        return (T) singletonC.appPreference();

        case 1: // th.co.renratia.core.thread.Dispatcher 
        return (T) DataModule_ProvideDispatcherFactory.provideDispatcher(singletonC.dataModule);

        case 2: // th.co.renratia.data.session.SessionProvider 
        return (T) DataModule_ProvideAppSessionFactory.provideAppSession(singletonC.dataModule);

        case 3: // th.co.renratia.data.remote.ApiService 
        return (T) singletonC.apiService();

        case 4: // th.co.renratia.data.remote.RemoteFactory 
        return (T) singletonC.remoteFactory();

        case 5: // th.co.renratia.data.remote.HttpInterceptor 
        return (T) singletonC.httpInterceptor();

        case 6: // th.co.renratia.data.remote.NetworkInfoHelper 
        return (T) singletonC.networkInfoHelper();

        // Reached only if an id not listed above is passed to the constructor; an AssertionError
        // carrying the id surfaces the mismatch at the first get.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no runtime argument, so build can create the retained component immediately from the
   * root reference alone.
   */
  private static final class ActivityRetainedCBuilder implements BnlApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerBnlApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public BnlApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service that the service component is built for; the Service must be supplied
   * before build is called.
   */
  private static final class ServiceCBuilder implements BnlApplication_HiltComponents.ServiceC.Builder {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerBnlApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      // A null Service is rejected here, at the moment it is set, rather than later inside build.
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public BnlApplication_HiltComponents.ServiceC build() {
      // Fails if service(...) was never called, so a ServiceC cannot be created without its
      // Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component for the scope that outlives a single activity instance. It parents the activity and
   * view-model builders and hands both the root reference and itself down to them.
   */
  private static final class ActivityRetainedCImpl extends BnlApplication_HiltComponents.ActivityRetainedC {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck so that one lifecycle object exists per retained component, and
     * repeated getActivityRetainedLifecycle calls return that same object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(DaggerBnlApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case the nested SwitchingProvider understands; any other id would throw
      // on first get.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each activity gets its own ActivityCImpl through this builder, but all of them share this
     * retained component and the root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the factory below; later calls return the
     * cached instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the root's provider, scoped to this component. It also carries the
     * retained component so that more cases could reach it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a fresh lifecycle object; the DoubleCheck in initialize is what limits this to
          // one per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scoped component. It holds only the root reference and exposes no bindings or
   * injection methods of its own.
   */
  private static final class ServiceCImpl extends BnlApplication_HiltComponents.ServiceC {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Activity-scoped component. It fills fields on the activities passed to its inject methods, and
   * it supplies the view-model factory inputs and the builders for fragments and views created
   * under this activity.
   */
  private static final class ActivityCImpl extends BnlApplication_HiltComponents.ActivityC {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Delegates to a private helper that sets the AppPreference field; the same pattern is used
     * for the next three activities.
     */
    @Override
    public void injectNewLoginActivity(NewLoginActivity newLoginActivity) {
      injectNewLoginActivity2(newLoginActivity);
    }

    @Override
    public void injectPreLoginActivity(PreLoginActivity preLoginActivity) {
      injectPreLoginActivity2(preLoginActivity);
    }

    @Override
    public void injectTermInfoAcceptActivity(TermInfoAcceptActivity termInfoAcceptActivity) {
      injectTermInfoAcceptActivity2(termInfoAcceptActivity);
    }

    @Override
    public void injectConsentActivity(ConsentActivity consentActivity) {
      injectConsentActivity2(consentActivity);
    }

    /**
     * This activity and the six after it have nothing to inject from this graph, so their inject
     * methods are empty.
     */
    @Override
    public void injectActivityMainActivity(ActivityMainActivity activityMainActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
    }

    @Override
    public void injectMyCouponActivity(MyCouponActivity myCouponActivity) {
    }

    @Override
    public void injectPointCollectActivity(PointCollectActivity pointCollectActivity) {
    }

    @Override
    public void injectRewardDetailActivity(RewardDetailActivity rewardDetailActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Combines three inputs: the Application from the context module, the set of view-model keys
     * declared below, and a new ViewModelCBuilder tied to this activity's retained component. The
     * factory can then build any listed view model on request.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Collects one key for each of the 13 view models that ViewModelCImpl can build. The size
      // hint of 13 matches the number of add calls, so the set never has to grow.
      return SetBuilder.<String>newSetBuilder(13).add(ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ActivityStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PointCollectExpireViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PointCollectHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PointProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PointViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RewardDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a fresh builder on each call. Every view model built from it shares the retained
     * component of this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes along this activity component, so fragments can delegate back to it, for example for
     * the view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds views attached directly to the activity; this is distinct from views created inside a
     * fragment, which go through FragmentCImpl instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the preference field through its members injector and returns the same instance.
     * Because the provider is a DoubleCheck singleton, all four activities handled this way get
     * the same AppPreference object.
     */
    private NewLoginActivity injectNewLoginActivity2(NewLoginActivity instance) {
      NewLoginActivity_MembersInjector.injectPreference(instance, singletonC.provideAppPreferenceProvider.get());
      return instance;
    }

    private PreLoginActivity injectPreLoginActivity2(PreLoginActivity instance) {
      PreLoginActivity_MembersInjector.injectPreference(instance, singletonC.provideAppPreferenceProvider.get());
      return instance;
    }

    private TermInfoAcceptActivity injectTermInfoAcceptActivity2(TermInfoAcceptActivity instance) {
      TermInfoAcceptActivity_MembersInjector.injectPreference(instance, singletonC.provideAppPreferenceProvider.get());
      return instance;
    }

    private ConsentActivity injectConsentActivity2(ConsentActivity instance) {
      ConsentActivity_MembersInjector.injectPreference(instance, singletonC.provideAppPreferenceProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Fragment for a fragment component. It also keeps the retained and activity
   * components it was created from, so the built component sits under the right parents.
   */
  private static final class FragmentCBuilder implements BnlApplication_HiltComponents.FragmentC.Builder {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragmentParam) {
      // A null Fragment fails immediately at this call instead of later inside build.
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public BnlApplication_HiltComponents.FragmentC build() {
      // Fails if fragment(...) was never called before build.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views created inside a fragment. Compared with the view builder, it additionally
   * keeps the fragment component so the resulting component knows all four ancestors.
   */
  private static final class ViewWithFragmentCBuilder implements BnlApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View viewParam) {
      // Rejects a null View at the moment it is supplied.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public BnlApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity. It has no fragment parent, unlike
   * ViewWithFragmentCBuilder.
   */
  private static final class ViewCBuilder implements BnlApplication_HiltComponents.ViewC.Builder {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public BnlApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the SavedStateHandle that each view-model component must be created with. One builder
   * is created per factory request or per getViewModelComponentBuilder call.
   */
  private static final class ViewModelCBuilder implements BnlApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public BnlApplication_HiltComponents.ViewModelC build() {
      // Fails if savedStateHandle(...) was never called, so a ViewModelC always has its handle
      // when constructed.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Collects the Activity for a new activity component. The retained component it carries becomes
   * that activity component's parent.
   */
  private static final class ActivityCBuilder implements BnlApplication_HiltComponents.ActivityC.Builder {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public BnlApplication_HiltComponents.ActivityC build() {
      // Fails if activity(...) was never called before build.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Component for views attached directly to an activity. It only records its parent components
   * and adds no bindings.
   */
  private static final class ViewCImpl extends BnlApplication_HiltComponents.ViewC {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment-scoped component. Its inject methods have nothing to fill from this graph, and it
   * exposes the view-model factory and the builder for views inside the fragment.
   */
  private static final class FragmentCImpl extends BnlApplication_HiltComponents.FragmentC {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This fragment and the nine that follow have no fields supplied here, so their inject methods
     * are empty.
     */
    @Override
    public void injectActivityDetailFragment(ActivityDetailFragment activityDetailFragment) {
    }

    @Override
    public void injectActivityFragment(ActivityFragment activityFragment) {
    }

    @Override
    public void injectActivityStatusFragment(ActivityStatusFragment activityStatusFragment) {
    }

    @Override
    public void injectMyCouponDetailFragment(MyCouponDetailFragment myCouponDetailFragment) {
    }

    @Override
    public void injectMyCouponFragment(MyCouponFragment myCouponFragment) {
    }

    @Override
    public void injectPointCollectExpireFragment(PointCollectExpireFragment pointCollectExpireFragment) {
    }

    @Override
    public void injectPointCollectFragment(PointCollectFragment pointCollectFragment) {
    }

    @Override
    public void injectPointCollectHistoryFragment(
        PointCollectHistoryFragment pointCollectHistoryFragment) {
    }

    @Override
    public void injectPointCollectHowToFragment(
        PointCollectHowToFragment pointCollectHowToFragment) {
    }

    @Override
    public void injectPointProductBottomSheet(PointProductBottomSheet pointProductBottomSheet) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity component, so fragments resolve view models with the same
      // key set and the same retained component as their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component in as the fourth parent of the new builder.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * View-model component. Its providers are plain SwitchingProviders without DoubleCheck, so every
   * get builds a new view model together with new use cases and new repositories, while the
   * Dispatcher, SessionProvider and ApiService inside them come from the root's cached providers.
   */
  private static final class ViewModelCImpl extends BnlApplication_HiltComponents.ViewModelC {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The thirteen provider fields below are assigned in initialize and exposed by class name
     * through getHiltViewModelMap.
     */
    private Provider<ActivityDetailViewModel> activityDetailViewModelProvider;

    private Provider<ActivityStatusViewModel> activityStatusViewModelProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MyCouponDetailViewModel> myCouponDetailViewModelProvider;

    private Provider<MyCouponViewModel> myCouponViewModelProvider;

    private Provider<PointCollectExpireViewModel> pointCollectExpireViewModelProvider;

    private Provider<PointCollectHistoryViewModel> pointCollectHistoryViewModelProvider;

    private Provider<PointProductViewModel> pointProductViewModelProvider;

    private Provider<PointViewModel> pointViewModelProvider;

    private Provider<RewardDetailViewModel> rewardDetailViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * The retained component reference is kept for the provider constructors; the SavedStateHandle
     * goes only to initialize.
     */
    private ViewModelCImpl(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new use case on each call, pairing the shared Dispatcher with a fresh home
     * repository.
     */
    @SuppressWarnings("unchecked")
    private GetHomeUseCase getHomeUseCase() {
      return new GetHomeUseCase(singletonC.provideDispatcherProvider.get(), homeRepositoryImp());
    }

    /**
     * Builds a new repository on each call. Only its two constructor arguments are shared, since
     * they come from the root's cached providers.
     */
    private HomeRepositoryImp homeRepositoryImp() {
      return new HomeRepositoryImp(singletonC.provideAppSessionProvider.get(), singletonC.provideApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private GetPointUseCase getPointUseCase() {
      return new GetPointUseCase(singletonC.provideDispatcherProvider.get(), pointRepositoryImp());
    }

    private PointRepositoryImp pointRepositoryImp() {
      return new PointRepositoryImp(singletonC.provideAppSessionProvider.get(), singletonC.provideApiServiceProvider.get());
    }

    /**
     * The pattern for every view model here: call the use-case factory, which calls a repository
     * factory, which reads the root singletons. Nothing at this level is cached.
     */
    @SuppressWarnings("unchecked")
    private ActivityStatusViewModel activityStatusViewModel() {
      return new ActivityStatusViewModel(statusActivityUseCase());
    }

    @SuppressWarnings("unchecked")
    private StatusActivityUseCase statusActivityUseCase() {
      return new StatusActivityUseCase(singletonC.provideDispatcherProvider.get(), activityRepositoryImp());
    }

    private ActivityRepositoryImp activityRepositoryImp() {
      return new ActivityRepositoryImp(singletonC.provideAppSessionProvider.get(), singletonC.provideApiServiceProvider.get());
    }

    /**
     * Uses two activity use cases, and each of them creates its own ActivityRepositoryImp. The
     * view model therefore holds two separate repository objects that share one ApiService and one
     * SessionProvider.
     */
    @SuppressWarnings("unchecked")
    private ActivityDetailViewModel activityDetailViewModel() {
      return new ActivityDetailViewModel(joinActivityUseCase(), getActivityByIdUseCase());
    }

    @SuppressWarnings("unchecked")
    private JoinActivityUseCase joinActivityUseCase() {
      return new JoinActivityUseCase(singletonC.provideDispatcherProvider.get(), activityRepositoryImp());
    }

    @SuppressWarnings("unchecked")
    private GetActivityByIdUseCase getActivityByIdUseCase() {
      return new GetActivityByIdUseCase(singletonC.provideDispatcherProvider.get(), activityRepositoryImp());
    }

    @SuppressWarnings("unchecked")
    private ActivityViewModel activityViewModel() {
      return new ActivityViewModel(getActivitiesUseCase());
    }

    @SuppressWarnings("unchecked")
    private GetActivitiesUseCase getActivitiesUseCase() {
      return new GetActivitiesUseCase(singletonC.provideDispatcherProvider.get(), activityRepositoryImp());
    }

    /**
     * Redeeming a coupon goes through the reward repository, the same repository type used by the
     * coupon-list and reward-detail use cases.
     */
    @SuppressWarnings("unchecked")
    private RedeemCouponUseCase redeemCouponUseCase() {
      return new RedeemCouponUseCase(singletonC.provideDispatcherProvider.get(), rewardRepositoryImp());
    }

    private RewardRepositoryImp rewardRepositoryImp() {
      return new RewardRepositoryImp(singletonC.provideAppSessionProvider.get(), singletonC.provideApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private MyCouponByIdUseCase myCouponByIdUseCase() {
      return new MyCouponByIdUseCase(singletonC.provideDispatcherProvider.get(), rewardRepositoryImp());
    }

    @SuppressWarnings("unchecked")
    private GetProductQRUseCase getProductQRUseCase() {
      return new GetProductQRUseCase(singletonC.provideDispatcherProvider.get(), productRepositoryImp());
    }

    private ProductRepositoryImp productRepositoryImp() {
      return new ProductRepositoryImp(singletonC.provideAppSessionProvider.get(), singletonC.provideApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PointViewModel pointViewModel() {
      return new PointViewModel(getPointUseCase());
    }

    @SuppressWarnings("unchecked")
    private MyCouponViewModel myCouponViewModel() {
      return new MyCouponViewModel(myCouponUseCase());
    }

    @SuppressWarnings("unchecked")
    private MyCouponUseCase myCouponUseCase() {
      return new MyCouponUseCase(singletonC.provideDispatcherProvider.get(), rewardRepositoryImp());
    }

    /**
     * Needs two use cases: one backed by the app repository, and one that takes only the
     * Dispatcher.
     */
    @SuppressWarnings("unchecked")
    private SplashViewModel splashViewModel() {
      return new SplashViewModel(registerAppUseCase(), checkUpdateUseCase());
    }

    @SuppressWarnings("unchecked")
    private RegisterAppUseCase registerAppUseCase() {
      return new RegisterAppUseCase(singletonC.provideDispatcherProvider.get(), appRepositoryImp());
    }

    private AppRepositoryImp appRepositoryImp() {
      // Unlike the other repositories, this one also receives the application Context, taken fresh
      // from the context module on each call.
      return new AppRepositoryImp(singletonC.provideAppSessionProvider.get(), singletonC.provideApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Takes only the shared Dispatcher and no repository, so it reaches nothing in the data layer
     * through this graph.
     */
    @SuppressWarnings("unchecked")
    private CheckUpdateUseCase checkUpdateUseCase() {
      return new CheckUpdateUseCase(singletonC.provideDispatcherProvider.get());
    }

    @SuppressWarnings("unchecked")
    private MyCouponDetailViewModel myCouponDetailViewModel() {
      // Builds two reward-repository-backed use cases, so this view model ends up with two
      // separate RewardRepositoryImp objects.
      return new MyCouponDetailViewModel(redeemCouponUseCase(), myCouponByIdUseCase());
    }

    @SuppressWarnings("unchecked")
    private PointCollectExpireViewModel pointCollectExpireViewModel() {
      return new PointCollectExpireViewModel(expiryPointUseCase());
    }

    @SuppressWarnings("unchecked")
    private ExpiryPointUseCase expiryPointUseCase() {
      return new ExpiryPointUseCase(singletonC.provideDispatcherProvider.get(), pointRepositoryImp());
    }

    @SuppressWarnings("unchecked")
    private PointCollectHistoryViewModel pointCollectHistoryViewModel() {
      return new PointCollectHistoryViewModel(collectHistoryUseCase());
    }

    @SuppressWarnings("unchecked")
    private CollectHistoryUseCase collectHistoryUseCase() {
      return new CollectHistoryUseCase(singletonC.provideDispatcherProvider.get(), pointRepositoryImp());
    }

    @SuppressWarnings("unchecked")
    private PointProductViewModel pointProductViewModel() {
      return new PointProductViewModel(getProductQRUseCase());
    }

    @SuppressWarnings("unchecked")
    private RewardDetailViewModel rewardDetailViewModel() {
      // Three use cases, each with its own new RewardRepositoryImp; all three share the same
      // Dispatcher, SessionProvider and ApiService.
      return new RewardDetailViewModel(getRewardUseCase(), getEyesightProductUseCase(), useLaterUseCase());
    }

    @SuppressWarnings("unchecked")
    private GetRewardUseCase getRewardUseCase() {
      return new GetRewardUseCase(singletonC.provideDispatcherProvider.get(), rewardRepositoryImp());
    }

    @SuppressWarnings("unchecked")
    private GetEyesightProductUseCase getEyesightProductUseCase() {
      return new GetEyesightProductUseCase(singletonC.provideDispatcherProvider.get(), rewardRepositoryImp());
    }

    @SuppressWarnings("unchecked")
    private UseLaterUseCase useLaterUseCase() {
      return new UseLaterUseCase(singletonC.provideDispatcherProvider.get(), rewardRepositoryImp());
    }

    @SuppressWarnings("unchecked")
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(getHomeUseCase());
    }

    @SuppressWarnings("unchecked")
    private LoginViewModel loginViewModel() {
      // The order of the arguments must match LoginViewModel's constructor. One use case works
      // from the application Context, while the other three each get a new LoginRepositoryImp.
      return new LoginViewModel(logoutLineUseCase(), loginUseCase(), loginLineUseCase(), loginFacebookUseCase());
    }

    @SuppressWarnings("unchecked")
    private LogoutLineUseCase logoutLineUseCase() {
      // Takes the application Context in place of a repository, and so it never touches the
      // ApiService or the SessionProvider.
      return new LogoutLineUseCase(singletonC.provideDispatcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(singletonC.provideDispatcherProvider.get(), loginRepositoryImp());
    }

    private LoginRepositoryImp loginRepositoryImp() {
      return new LoginRepositoryImp(singletonC.provideAppSessionProvider.get(), singletonC.provideApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private LoginLineUseCase loginLineUseCase() {
      return new LoginLineUseCase(singletonC.provideDispatcherProvider.get(), loginRepositoryImp());
    }

    @SuppressWarnings("unchecked")
    private LoginFacebookUseCase loginFacebookUseCase() {
      return new LoginFacebookUseCase(singletonC.provideDispatcherProvider.get(), loginRepositoryImp());
    }

    /**
     * The handle parameter is not passed to any provider here. Each id must match a case in the
     * nested SwitchingProvider, and the ids 0 to 12 follow the order of the class-name keys.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // No DoubleCheck wrapper is used here, which is what makes each get on these providers
      // construct a new view model.
      this.activityDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.activityStatusViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.activityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.myCouponDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.myCouponViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.pointCollectExpireViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.pointCollectHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.pointProductViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.pointViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.rewardDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
    }

    /**
     * Each call builds a new 13-entry map, but the values are the same provider fields every time,
     * so two calls hand out equivalent providers.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each key is the fully qualified class name of the view model its provider builds. The raw
      // Provider casts let the specific provider types fit the Provider<ViewModel> value type; a
      // wrong key-to-provider pairing would surface only as a ClassCastException at the caller.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(13).put("com.renratia.mobile.module.activity.detail.ActivityDetailViewModel", ((Provider) activityDetailViewModelProvider)).put("com.renratia.mobile.module.activity.status.ActivityStatusViewModel", ((Provider) activityStatusViewModelProvider)).put("com.renratia.mobile.module.activity.main.ActivityViewModel", ((Provider) activityViewModelProvider)).put("com.renratia.mobile.module.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.renratia.mobile.module.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.renratia.mobile.module.mycoupon.detail.MyCouponDetailViewModel", ((Provider) myCouponDetailViewModelProvider)).put("com.renratia.mobile.module.mycoupon.main.MyCouponViewModel", ((Provider) myCouponViewModelProvider)).put("com.renratia.mobile.module.point.PointCollectExpireViewModel", ((Provider) pointCollectExpireViewModelProvider)).put("com.renratia.mobile.module.point.PointCollectHistoryViewModel", ((Provider) pointCollectHistoryViewModelProvider)).put("com.renratia.mobile.module.point.PointProductViewModel", ((Provider) pointProductViewModelProvider)).put("com.renratia.mobile.module.point.PointViewModel", ((Provider) pointViewModelProvider)).put("com.renratia.mobile.module.reward.detail.RewardDetailViewModel", ((Provider) rewardDetailViewModelProvider)).put("com.renratia.mobile.module.splash.SplashViewModel", ((Provider) splashViewModelProvider)).build();
    }

    /**
     * Per-component provider that switches on id to call one of the thirteen view-model factory
     * methods above. It holds viewModelCImpl because those methods are instance members of that
     * component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case returns a freshly built view model; for example, id 3 runs homeViewModel(),
        // which in turn builds a new GetHomeUseCase and a new HomeRepositoryImp.
        switch (id) {
          case 0: // com.renratia.mobile.module.activity.detail.ActivityDetailViewModel 
          return (T) viewModelCImpl.activityDetailViewModel();

          case 1: // com.renratia.mobile.module.activity.status.ActivityStatusViewModel 
          return (T) viewModelCImpl.activityStatusViewModel();

          case 2: // com.renratia.mobile.module.activity.main.ActivityViewModel 
          return (T) viewModelCImpl.activityViewModel();

          case 3: // com.renratia.mobile.module.home.HomeViewModel 
          return (T) viewModelCImpl.homeViewModel();

          case 4: // com.renratia.mobile.module.login.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 5: // com.renratia.mobile.module.mycoupon.detail.MyCouponDetailViewModel 
          return (T) viewModelCImpl.myCouponDetailViewModel();

          case 6: // com.renratia.mobile.module.mycoupon.main.MyCouponViewModel 
          return (T) viewModelCImpl.myCouponViewModel();

          case 7: // com.renratia.mobile.module.point.PointCollectExpireViewModel 
          return (T) viewModelCImpl.pointCollectExpireViewModel();

          case 8: // com.renratia.mobile.module.point.PointCollectHistoryViewModel 
          return (T) viewModelCImpl.pointCollectHistoryViewModel();

          case 9: // com.renratia.mobile.module.point.PointProductViewModel 
          return (T) viewModelCImpl.pointProductViewModel();

          case 10: // com.renratia.mobile.module.point.PointViewModel 
          return (T) viewModelCImpl.pointViewModel();

          case 11: // com.renratia.mobile.module.reward.detail.RewardDetailViewModel 
          return (T) viewModelCImpl.rewardDetailViewModel();

          case 12: // com.renratia.mobile.module.splash.SplashViewModel 
          return (T) viewModelCImpl.splashViewModel();

          // Fails loudly on the first get if initialize ever passes an id with no matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for views created inside a fragment. It records all four ancestor components and
   * adds no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends BnlApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerBnlApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerBnlApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * The only way to obtain a root component. The context module is required; the data module is
   * optional.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Rejects a null module here, at the point it is supplied.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
      return this;
    }

    /**
     * Optional; if this is never called, build supplies a default DataModule.
     */
    public Builder dataModule(DataModule dataModuleParam) {
      this.dataModule = Preconditions.checkNotNull(dataModuleParam);
      return this;
    }

    public BnlApplication_HiltComponents.SingletonC build() {
      // Fails if applicationContextModule(...) was never called, because the Context-dependent
      // bindings could not be built without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A missing data module is not an error; a new instance is made so that the root always has
      // a module to call its factory methods on.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Returns the component through its abstract type; its constructor then runs initialize,
      // after which the lazy providers are ready to use.
      return new DaggerBnlApplication_HiltComponents_SingletonC(applicationContextModule, dataModule);
    }
  }
}
