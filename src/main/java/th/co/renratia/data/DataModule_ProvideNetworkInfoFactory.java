/*
 * Turns an Android Context into the NetworkInfoHelper binding through
 * DataModule.provideNetworkInfo. The resulting helper is one of the two inputs that
 * DataModule_ProvideHttpInterceptorFactory needs.
 */
package th.co.renratia.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.renratia.data.remote.NetworkInfoHelper;

public final class DataModule_ProvideNetworkInfoFactory implements Factory<NetworkInfoHelper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideNetworkInfoFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInfoHelper get() {
    // The Context is resolved on every call, so each result is built from whatever Context the
    // binding currently supplies.
    return provideNetworkInfo(module, contextProvider.get());
  }

  public static DataModule_ProvideNetworkInfoFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideNetworkInfoFactory(module, contextProvider);
  }

  public static NetworkInfoHelper provideNetworkInfo(
      DataModule instance, Context context) {
    // A null NetworkInfoHelper from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNetworkInfo(context));
  }
}
