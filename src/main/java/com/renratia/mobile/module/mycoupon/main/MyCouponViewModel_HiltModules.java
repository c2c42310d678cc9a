/*
 * Registers MyCouponViewModel with Hilt. BindsModule adds the view model to a ViewModel map keyed
 * by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.renratia.mobile.module.mycoupon.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCouponViewModel_HiltModules {
  private MyCouponViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats the exact string that KeyModule.provide returns, so change both together or
     * they will no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.renratia.mobile.module.mycoupon.main.MyCouponViewModel")
    public abstract ViewModel binds(MyCouponViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renratia.mobile.module.mycoupon.main.MyCouponViewModel";
    }
  }
}
