/*
 * Provides the PointCollectHistoryViewModel key string as a Dagger Factory. Both get and provide
 * route through KeyModule.provide, and checkNotNullFromProvides fails on a null value.
 */
package com.renratia.mobile.module.point;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointCollectHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointCollectHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointCollectHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Stores one shared, stateless factory that is created the first time create reads this holder.
   */
  private static final class InstanceHolder {
    private static final PointCollectHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointCollectHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
