/*
 * Registers PointCollectExpireViewModel with Hilt. BindsModule binds the view model into a map of
 * ViewModel entries under its fully qualified class name, and KeyModule contributes the same name
 * to a set of strings.
 */
package com.renratia.mobile.module.point;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointCollectExpireViewModel_HiltModules {
  private PointCollectExpireViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("com.renratia.mobile.module.point.PointCollectExpireViewModel")
    public abstract ViewModel binds(PointCollectExpireViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renratia.mobile.module.point.PointCollectExpireViewModel";
    }
  }
}
