/*
 * Produces the RemoteFactory that DataModule_ProvideApiServiceFactory combines with the
 * interceptor to make ApiService. Each get() resolves a Context and passes it to the module
 * method, keeping nothing between calls.
 */
package th.co.renratia.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.renratia.data.remote.RemoteFactory;

/**
 * A {@link Factory} implementation for
 * {@link DataModule#provideRemoteFactory(android.content.Context)}.
 */
public final class DataModule_ProvideRemoteFactoryFactory
 implements Factory<RemoteFactory> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideRemoteFactoryFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteFactory get() {
    // Fetching the Context lazily here, rather than in the constructor, lets the factory be
    // created before the Context binding is ready.
    return provideRemoteFactory(module, contextProvider.get());
  }

  public static DataModule_ProvideRemoteFactoryFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideRemoteFactoryFactory(module, contextProvider);
  }

  public static RemoteFactory provideRemoteFactory(
      DataModule instance, Context context) {
    // The module result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null before the RemoteFactory is returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoteFactory(context));
  }
}
