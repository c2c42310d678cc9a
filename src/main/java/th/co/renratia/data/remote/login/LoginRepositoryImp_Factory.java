/*
 * Creates LoginRepositoryImp from a SessionProvider and the ApiService binding, building a new
 * repository on each get() because nothing is cached here.
 */
package th.co.renratia.data.remote.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.data.remote.ApiService;
import th.co.renratia.data.session.SessionProvider;

public final class LoginRepositoryImp_Factory implements Factory<LoginRepositoryImp> {
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ApiService> apiProvider;

  public LoginRepositoryImp_Factory(
      Provider<SessionProvider> sessionProvider, Provider<ApiService> apiProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepositoryImp get() {
    // Both providers are resolved only when get() runs, so the ApiService chain is not built until
    // a login repository is requested.
    return newInstance(sessionProvider.get(), apiProvider.get());
  }

  public static LoginRepositoryImp_Factory create(
      Provider<SessionProvider> sessionProvider, Provider<ApiService> apiProvider) {
    return new LoginRepositoryImp_Factory(sessionProvider, apiProvider);
  }

  public static LoginRepositoryImp newInstance(
      SessionProvider sessionProvider, ApiService api) {
    // Only the constructor is called here, so the null handling of sessionProvider and api rests
    // with LoginRepositoryImp.
    return new LoginRepositoryImp(sessionProvider, api);
  }
}
