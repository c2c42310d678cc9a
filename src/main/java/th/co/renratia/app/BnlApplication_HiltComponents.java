/*
 * Declares the application's Dagger dependency-injection component tree as abstract types, which
 * the annotation processor turns into working implementations. SingletonC is the root. Small
 * builder modules attach each child subcomponent and bind its Builder to Hilt's generic builder
 * interface. The resulting tree has ActivityRetainedC and ServiceC under the root, ActivityC and
 * ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC
 * under FragmentC. A child can use every binding of its ancestors, so objects from DataModule and
 * DomainModule reach activities, fragments and view models. Hilt's component managers reach each
 * component's builder or injector through the entry-point interfaces that component implements.
 */
package th.co.renratia.app;

import com.renratia.mobile.module.activity.ActivityMainActivity_GeneratedInjector;
import com.renratia.mobile.module.activity.detail.ActivityDetailFragment_GeneratedInjector;
import com.renratia.mobile.module.activity.detail.ActivityDetailViewModel_HiltModules;
import com.renratia.mobile.module.activity.main.ActivityFragment_GeneratedInjector;
import com.renratia.mobile.module.activity.main.ActivityViewModel_HiltModules;
import com.renratia.mobile.module.activity.status.ActivityStatusFragment_GeneratedInjector;
import com.renratia.mobile.module.activity.status.ActivityStatusViewModel_HiltModules;
import com.renratia.mobile.module.home.HomeActivity_GeneratedInjector;
import com.renratia.mobile.module.home.HomeViewModel_HiltModules;
import com.renratia.mobile.module.login.LoginViewModel_HiltModules;
import com.renratia.mobile.module.login.NewLoginActivity_GeneratedInjector;
import com.renratia.mobile.module.login.PreLoginActivity_GeneratedInjector;
import com.renratia.mobile.module.login.TermInfoAcceptActivity_GeneratedInjector;
import com.renratia.mobile.module.mycoupon.MyCouponActivity_GeneratedInjector;
import com.renratia.mobile.module.mycoupon.detail.MyCouponDetailFragment_GeneratedInjector;
import com.renratia.mobile.module.mycoupon.detail.MyCouponDetailViewModel_HiltModules;
import com.renratia.mobile.module.mycoupon.main.MyCouponFragment_GeneratedInjector;
import com.renratia.mobile.module.mycoupon.main.MyCouponViewModel_HiltModules;
import com.renratia.mobile.module.point.PointCollectActivity_GeneratedInjector;
import com.renratia.mobile.module.point.PointCollectExpireFragment_GeneratedInjector;
import com.renratia.mobile.module.point.PointCollectExpireViewModel_HiltModules;
import com.renratia.mobile.module.point.PointCollectFragment_GeneratedInjector;
import com.renratia.mobile.module.point.PointCollectHistoryFragment_GeneratedInjector;
import com.renratia.mobile.module.point.PointCollectHistoryViewModel_HiltModules;
import com.renratia.mobile.module.point.PointCollectHowToFragment_GeneratedInjector;
import com.renratia.mobile.module.point.PointProductBottomSheet_GeneratedInjector;
import com.renratia.mobile.module.point.PointProductViewModel_HiltModules;
import com.renratia.mobile.module.point.PointViewModel_HiltModules;
import com.renratia.mobile.module.profile.ConsentActivity_GeneratedInjector;
import com.renratia.mobile.module.reward.detail.RewardDetailActivity_GeneratedInjector;
import com.renratia.mobile.module.reward.detail.RewardDetailViewModel_HiltModules;
import com.renratia.mobile.module.splash.DeepLinkActivity_GeneratedInjector;
import com.renratia.mobile.module.splash.SplashActivity_GeneratedInjector;
import com.renratia.mobile.module.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import th.co.renratia.data.DataModule;
import th.co.renratia.data.DomainModule;

/**
 * Holds only nested component and module types and has no state of its own.
 */
public final class BnlApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private BnlApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC; naming ActivityRetainedC as a subcomponent is what makes it a child
   * of the root and makes its Builder injectable there.
   */
  @Module(
      subcomponents = BnlApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds Hilt's generic builder type to this tree's Builder, so library code that asks for
     * ActivityRetainedComponentBuilder gets this subcomponent; Dagger generates the delegation, so
     * no body is written.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(BnlApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @Module(
      subcomponents = BnlApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets the activity component manager, which only knows ActivityComponentBuilder, build this
     * tree's ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(BnlApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC beside ActivityCBuilderModule, so ViewModelC and ActivityC are
   * siblings and share the same retained parent.
   */
  @Module(
      subcomponents = BnlApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(BnlApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed directly in SingletonC, not in an activity-level component, so services hang off the
   * root.
   */
  @Module(
      subcomponents = BnlApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(BnlApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, making every fragment component a child of its host activity's
   * component.
   */
  @Module(
      subcomponents = BnlApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(BnlApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view inside a fragment gets a component that sees that fragment's
   * bindings.
   */
  @Module(
      subcomponents = BnlApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(BnlApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, giving views attached straight to an activity their own child
   * component.
   */
  @Module(
      subcomponents = BnlApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(BnlApplication_HiltComponents.ViewC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataModule.class,
          DomainModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BnlApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of the root and parent of ActivityC and ViewModelC; Hilt keeps this component across
   * activity configuration changes. It carries the KeyModule of each of thirteen view models,
   * naming which view models the Hilt factory handles. Through ActivityComponentBuilderEntryPoint,
   * activity managers obtain ActivityC builders from it.
   */
  @Subcomponent(
      modules = {
          ActivityDetailViewModel_HiltModules.KeyModule.class,
          ActivityStatusViewModel_HiltModules.KeyModule.class,
          ActivityViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MyCouponDetailViewModel_HiltModules.KeyModule.class,
          MyCouponViewModel_HiltModules.KeyModule.class,
          PointCollectExpireViewModel_HiltModules.KeyModule.class,
          PointCollectHistoryViewModel_HiltModules.KeyModule.class,
          PointProductViewModel_HiltModules.KeyModule.class,
          PointViewModel_HiltModules.KeyModule.class,
          RewardDetailViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Generic builder type; its implementation comes from ActivityRetainedCBuilderModule's
    // binding.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity. It implements the injectors of eleven activities; an activity not
   * listed has no injection method here. The DefaultViewModelFactories and creator entry points
   * supply the activity's view model factory. The fragment and view builder entry points let child
   * components be created from it.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityMainActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      NewLoginActivity_GeneratedInjector,
      PreLoginActivity_GeneratedInjector,
      TermInfoAcceptActivity_GeneratedInjector,
      MyCouponActivity_GeneratedInjector,
      PointCollectActivity_GeneratedInjector,
      ConsentActivity_GeneratedInjector,
      RewardDetailActivity_GeneratedInjector,
      DeepLinkActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through ActivityCBuilderModule's binding rather than constructed directly.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that supplies the view model instances themselves through one
   * BindsModule per view model. It lists the same thirteen view models as the KeyModule list
   * above, so the two lists change together. HiltViewModelFactory reads its providers through
   * ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          ActivityDetailViewModel_HiltModules.BindsModule.class,
          ActivityStatusViewModel_HiltModules.BindsModule.class,
          ActivityViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MyCouponDetailViewModel_HiltModules.BindsModule.class,
          MyCouponViewModel_HiltModules.BindsModule.class,
          PointCollectExpireViewModel_HiltModules.BindsModule.class,
          PointCollectHistoryViewModel_HiltModules.BindsModule.class,
          PointProductViewModel_HiltModules.BindsModule.class,
          PointViewModel_HiltModules.BindsModule.class,
          RewardDetailViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Created per view model request through ViewModelCBuilderModule's binding.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with injectors for ten fragment types, one of them a bottom sheet.
   * FragmentEntryPoint gives each fragment its view model factory. The view-with-fragment builder
   * entry point lets views inside a fragment build their component from here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ActivityDetailFragment_GeneratedInjector,
      ActivityFragment_GeneratedInjector,
      ActivityStatusFragment_GeneratedInjector,
      MyCouponDetailFragment_GeneratedInjector,
      MyCouponFragment_GeneratedInjector,
      PointCollectExpireFragment_GeneratedInjector,
      PointCollectFragment_GeneratedInjector,
      PointCollectHistoryFragment_GeneratedInjector,
      PointCollectHowToFragment_GeneratedInjector,
      PointProductBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached via FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injectors, so a component built from it offers only the bindings
   * inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to the generic builder type by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules or injectors; it sees activity and singleton bindings but
   * no fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to the generic builder type by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of the root only, so services see singleton bindings but none from activity or view
   * model components; no service injectors are listed.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Handed out through ServiceCBuilderModule's binding, which the service component manager
     * reads from SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
