package com.renratia.mobile.module.reward.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RewardDetailViewModel key string to the key set; stateless, so one shared instance serves every
 * caller.
 */
public final class RewardDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RewardDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads INSTANCE on the first call, and the class loader makes that
    // thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, because a set entry cannot be null.
    return Preconditions.checkNotNullFromProvides(RewardDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RewardDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
