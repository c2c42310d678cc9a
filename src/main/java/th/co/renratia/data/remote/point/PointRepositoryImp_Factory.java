/*
 * Supplies PointRepositoryImp instances to Dagger from a session provider and an API service
 * provider. create() only stores the two providers, so nothing is resolved until get() runs. Each
 * get() asks both providers for a value, session first, and passes them to newInstance, which
 * calls the constructor.
 */
package th.co.renratia.data.remote.point;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.data.remote.ApiService;
import th.co.renratia.data.session.SessionProvider;

public final class PointRepositoryImp_Factory implements Factory<PointRepositoryImp> {
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ApiService> apiProvider;

  public PointRepositoryImp_Factory(Provider<SessionProvider> sessionProvider,
      Provider<ApiService> apiProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PointRepositoryImp get() {
    // Whether repeated calls share dependencies depends on how each provider is scoped, since
    // neither value is cached here.
    return newInstance(sessionProvider.get(), apiProvider.get());
  }

  public static PointRepositoryImp_Factory create(Provider<SessionProvider> sessionProvider,
      Provider<ApiService> apiProvider) {
    return new PointRepositoryImp_Factory(sessionProvider, apiProvider);
  }

  public static PointRepositoryImp newInstance(SessionProvider sessionProvider,
      ApiService api) {
    return new PointRepositoryImp(sessionProvider, api);
  }
}
