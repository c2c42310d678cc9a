/*
 * Registers MyCouponDetailViewModel in two multibindings. BindsModule adds it to a ViewModel map
 * under its fully qualified class name, and KeyModule contributes the same name to a set of
 * strings.
 */
package com.renratia.mobile.module.mycoupon.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCouponDetailViewModel_HiltModules {
  private MyCouponDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renratia.mobile.module.mycoupon.detail.MyCouponDetailViewModel")
    public abstract ViewModel binds(MyCouponDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the @StringKey value on BindsModule.binds.
      return "com.renratia.mobile.module.mycoupon.detail.MyCouponDetailViewModel";
    }
  }
}
