/*
 * Exposes the KeyModule name string as a Factory<String>. get and the static provide both call
 * KeyModule.provide and pass the result through Preconditions.checkNotNullFromProvides, which
 * throws if it is null. create always returns the one shared instance.
 */
package com.renratia.mobile.module.mycoupon.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyCouponDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on first access, when create is first called, and
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final MyCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
