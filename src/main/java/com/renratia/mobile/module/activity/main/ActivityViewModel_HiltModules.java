/*
 * Registers ActivityViewModel with Hilt's view model lookup. BindsModule maps the view model under
 * its fully qualified class name, and KeyModule contributes the same name to a string set. Both
 * strings are identical, so the set entry matches the map key.
 */
package com.renratia.mobile.module.activity.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityViewModel_HiltModules {
  private ActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renratia.mobile.module.activity.main.ActivityViewModel")
    public abstract ViewModel binds(ActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renratia.mobile.module.activity.main.ActivityViewModel";
    }
  }
}
