/*
 * Exposes KeyModule's class-name string as a Factory. create returns one shared instance, held in
 * a holder class that the JVM loads on first use, and both get and provide return the checked
 * result of KeyModule.provide().
 */
package com.renratia.mobile.module.activity.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method returns
    // a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(ActivityDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
