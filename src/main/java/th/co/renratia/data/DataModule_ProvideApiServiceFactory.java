/*
 * Supplies the ApiService binding for Dagger by passing a RemoteFactory and an HttpInterceptor to
 * DataModule.provideApiService. The HttpInterceptor is the type
 * DataModule_ProvideHttpInterceptorFactory builds. This class keeps no instance, so each get()
 * asks the module for a fresh result.
 */
package th.co.renratia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.renratia.data.remote.ApiService;
import th.co.renratia.data.remote.HttpInterceptor;
import th.co.renratia.data.remote.RemoteFactory;

public final class DataModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final DataModule module;

  private final Provider<RemoteFactory> remoteFactoryProvider;

  private final Provider<HttpInterceptor> interceptorProvider;

  public DataModule_ProvideApiServiceFactory(
      DataModule module,
      Provider<RemoteFactory> remoteFactoryProvider,
      Provider<HttpInterceptor> interceptorProvider) {
    this.module = module;
    this.remoteFactoryProvider = remoteFactoryProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ApiService get() {
    // Java evaluates arguments left to right, so the RemoteFactory provider is resolved before the
    // interceptor provider on every call.
    return provideApiService(module, remoteFactoryProvider.get(), interceptorProvider.get());
  }

  public static DataModule_ProvideApiServiceFactory create(
      DataModule module,
      Provider<RemoteFactory> remoteFactoryProvider,
      Provider<HttpInterceptor> interceptorProvider) {
    return new DataModule_ProvideApiServiceFactory(
        module, remoteFactoryProvider, interceptorProvider);
  }

  public static ApiService provideApiService(
      DataModule instance,
      RemoteFactory remoteFactory,
      HttpInterceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null ApiService is ever handed out.
    return Preconditions.checkNotNullFromProvides(
        instance.provideApiService(remoteFactory, interceptor));
  }
}
