/*
 * Exposes KeyModule's class-name string as a Factory. create returns one shared instance from a
 * holder class that loads on first use, and both get and provide return KeyModule.provide() after
 * a not-null check.
 */
package com.renratia.mobile.module.activity.status;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check throws if the module returns null; here the module returns a string
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(ActivityStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActivityStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
