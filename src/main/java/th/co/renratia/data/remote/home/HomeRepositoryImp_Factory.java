/*
 * Creates HomeRepositoryImp from a SessionProvider and the shared ApiService binding. Every get()
 * resolves both providers and constructs a new repository, since this class stores no instance.
 */
package th.co.renratia.data.remote.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.data.remote.ApiService;
import th.co.renratia.data.session.SessionProvider;

public final class HomeRepositoryImp_Factory implements Factory<HomeRepositoryImp> {
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ApiService> apiProvider;

  public HomeRepositoryImp_Factory(
      Provider<SessionProvider> sessionProvider, Provider<ApiService> apiProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeRepositoryImp get() {
    // Resolving dependencies inside get() rather than at construction defers building the
    // ApiService chain until a repository is needed.
    return newInstance(sessionProvider.get(), apiProvider.get());
  }

  public static HomeRepositoryImp_Factory create(
      Provider<SessionProvider> sessionProvider, Provider<ApiService> apiProvider) {
    return new HomeRepositoryImp_Factory(sessionProvider, apiProvider);
  }

  public static HomeRepositoryImp newInstance(
      SessionProvider sessionProvider, ApiService api) {
    // The direct constructor call applies no null check on either argument.
    return new HomeRepositoryImp(sessionProvider, api);
  }
}
