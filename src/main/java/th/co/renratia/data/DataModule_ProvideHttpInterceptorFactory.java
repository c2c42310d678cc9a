/*
 * Supplies HttpInterceptor through the module method DataModule.provideHttpInterceptor, feeding it
 * a SessionProvider and a NetworkInfoHelper taken from their providers. Both dependencies are
 * fetched anew on each get(), so the interceptor receives whatever instances those bindings return
 * at that moment. HttpInterceptor_Factory builds the same type by calling the constructor
 * directly.
 */
package th.co.renratia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.renratia.data.remote.HttpInterceptor;
import th.co.renratia.data.remote.NetworkInfoHelper;
import th.co.renratia.data.session.SessionProvider;

public final class DataModule_ProvideHttpInterceptorFactory implements Factory<HttpInterceptor> {
  private final DataModule module;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<NetworkInfoHelper> networkInfoHelperProvider;

  public DataModule_ProvideHttpInterceptorFactory(
      DataModule module,
      Provider<SessionProvider> sessionProvider,
      Provider<NetworkInfoHelper> networkInfoHelperProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.networkInfoHelperProvider = networkInfoHelperProvider;
  }

  @Override
  public HttpInterceptor get() {
    // get() forwards to the static helper so the null check lives in one place for both this path
    // and direct static calls.
    return provideHttpInterceptor(
        module, sessionProvider.get(), networkInfoHelperProvider.get());
  }

  public static DataModule_ProvideHttpInterceptorFactory create(
      DataModule module,
      Provider<SessionProvider> sessionProvider,
      Provider<NetworkInfoHelper> networkInfoHelperProvider) {
    return new DataModule_ProvideHttpInterceptorFactory(
        module, sessionProvider, networkInfoHelperProvider);
  }

  public static HttpInterceptor provideHttpInterceptor(
      DataModule instance,
      SessionProvider sessionProvider,
      NetworkInfoHelper networkInfoHelper) {
    // The helper throws a NullPointerException if the module returns null, so get() never yields a
    // null interceptor.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHttpInterceptor(sessionProvider, networkInfoHelper));
  }
}
