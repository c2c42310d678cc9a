package th.co.renratia.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class BnlApplication extends so that Hilt builds the singleton component on first use and
 * injects the application before its own onCreate runs.
 */
public abstract class Hilt_BnlApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the component is first requested, so the singleton component is
   * built lazily, once for this application instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBnlApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BnlApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // BnlApplication extends Hilt_BnlApplication
    ((BnlApplication_GeneratedInjector) generatedComponent()).injectBnlApplication(UnsafeCasts.<BnlApplication>unsafeCast(this));
    // Injection comes first, so BnlApplication's injected fields are already set when its own
    // onCreate continues after the super call.
    super.onCreate();
  }
}
