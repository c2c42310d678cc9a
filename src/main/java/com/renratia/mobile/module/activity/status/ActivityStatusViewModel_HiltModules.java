/*
 * Registers ActivityStatusViewModel with Hilt's view model lookup. BindsModule places the view
 * model in a ViewModel map keyed by its fully qualified class name, and KeyModule adds the same
 * name to a string set. Both strings are identical, so the set entry matches the map key.
 */
package com.renratia.mobile.module.activity.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityStatusViewModel_HiltModules {
  private ActivityStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renratia.mobile.module.activity.status.ActivityStatusViewModel")
    public abstract ViewModel binds(ActivityStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renratia.mobile.module.activity.status.ActivityStatusViewModel";
    }
  }
}
