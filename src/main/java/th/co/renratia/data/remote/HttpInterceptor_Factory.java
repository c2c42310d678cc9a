/*
 * Builds HttpInterceptor by calling its constructor with a SessionProvider and a
 * NetworkInfoHelper, without going through DataModule. Unlike the module-based factory, this path
 * applies no null check to the result, since a constructor cannot return null.
 */
package th.co.renratia.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.data.session.SessionProvider;

public final class HttpInterceptor_Factory implements Factory<HttpInterceptor> {
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<NetworkInfoHelper> networkInfoHelperProvider;

  public HttpInterceptor_Factory(
      Provider<SessionProvider> sessionProvider,
      Provider<NetworkInfoHelper> networkInfoHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.networkInfoHelperProvider = networkInfoHelperProvider;
  }

  @Override
  public HttpInterceptor get() {
    // Both providers are resolved on every call, so each HttpInterceptor gets the dependency
    // instances current at that moment.
    return newInstance(sessionProvider.get(), networkInfoHelperProvider.get());
  }

  public static HttpInterceptor_Factory create(
      Provider<SessionProvider> sessionProvider,
      Provider<NetworkInfoHelper> networkInfoHelperProvider) {
    return new HttpInterceptor_Factory(sessionProvider, networkInfoHelperProvider);
  }

  public static HttpInterceptor newInstance(
      SessionProvider sessionProvider, NetworkInfoHelper networkInfoHelper) {
    // The static helper lets callers that already hold both dependencies build an interceptor
    // without a Provider.
    return new HttpInterceptor(sessionProvider, networkInfoHelper);
  }
}
