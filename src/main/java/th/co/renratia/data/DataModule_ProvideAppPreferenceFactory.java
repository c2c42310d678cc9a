/*
 * Dagger factory that builds AppPreference only when asked. get reads a Context from its provider
 * on each call and passes it, with the module, to the static provideAppPreference. That method
 * calls the module and rejects a null result. create and the constructor only store the two
 * arguments.
 */
package th.co.renratia.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.renratia.data.preference.AppPreference;

/**
 * Supplies the AppPreference from DataModule, using the Context given by the provider.
 */
public final class DataModule_ProvideAppPreferenceFactory implements Factory<AppPreference> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAppPreferenceFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreference get() {
    // Each get calls the module method again with a freshly supplied Context; this class keeps no
    // instance of its own.
    return provideAppPreference(module, contextProvider.get());
  }

  public static DataModule_ProvideAppPreferenceFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideAppPreferenceFactory(module, contextProvider);
  }

  public static AppPreference provideAppPreference(
      DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppPreference(context));
  }
}
