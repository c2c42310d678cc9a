/*
 * Creates ActivityRepositoryImp from a SessionProvider and the ApiService produced by
 * DataModule_ProvideApiServiceFactory, calling the constructor on each get() with no caching in
 * this class.
 */
package th.co.renratia.data.remote.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.data.remote.ApiService;
import th.co.renratia.data.session.SessionProvider;

public final class ActivityRepositoryImp_Factory implements Factory<ActivityRepositoryImp> {
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ApiService> apiProvider;

  public ActivityRepositoryImp_Factory(
      Provider<SessionProvider> sessionProvider, Provider<ApiService> apiProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivityRepositoryImp get() {
    // The session provider is resolved before the API service, so building the ApiService chain
    // happens second.
    return newInstance(sessionProvider.get(), apiProvider.get());
  }

  public static ActivityRepositoryImp_Factory create(
      Provider<SessionProvider> sessionProvider, Provider<ApiService> apiProvider) {
    return new ActivityRepositoryImp_Factory(sessionProvider, apiProvider);
  }

  public static ActivityRepositoryImp newInstance(
      SessionProvider sessionProvider, ApiService api) {
    // newInstance only calls the constructor, so any argument checks depend on
    // ActivityRepositoryImp itself.
    return new ActivityRepositoryImp(sessionProvider, api);
  }
}
