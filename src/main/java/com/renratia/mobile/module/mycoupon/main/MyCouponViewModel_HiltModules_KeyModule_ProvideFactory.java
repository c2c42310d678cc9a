/*
 * Supplies the MyCouponViewModel key string as a Dagger Factory. Both get and provide call
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.renratia.mobile.module.mycoupon.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyCouponViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared instance, created on the first call to create. The factory keeps no state, so
   * a single instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final MyCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
