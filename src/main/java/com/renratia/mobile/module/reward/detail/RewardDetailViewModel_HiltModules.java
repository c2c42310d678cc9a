/*
 * Both modules use the same fully qualified class name string. BindsModule files the view model
 * under it in a string-keyed map, and KeyModule adds it to a set of strings. The two literals must
 * stay identical for a key from the set to find its map entry.
 */
package com.renratia.mobile.module.reward.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register RewardDetailViewModel with Hilt's view model map and key set.
 */
public final class RewardDetailViewModel_HiltModules {
  private RewardDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renratia.mobile.module.reward.detail.RewardDetailViewModel")
    public abstract ViewModel binds(RewardDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renratia.mobile.module.reward.detail.RewardDetailViewModel";
    }
  }
}
