/*
 * Registers LoginViewModel in two multibindings. It goes into a ViewModel map under its fully
 * qualified class name, and the same name goes into a set of strings.
 */
package com.renratia.mobile.module.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renratia.mobile.module.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey text on BindsModule.binds exactly.
      return "com.renratia.mobile.module.login.LoginViewModel";
    }
  }
}
