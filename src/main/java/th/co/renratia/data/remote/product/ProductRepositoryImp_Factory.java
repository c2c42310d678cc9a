/*
 * Supplies ProductRepositoryImp instances to Dagger from a session provider and an API service
 * provider. The constructor and create() only keep the providers. get() resolves both on every
 * call and hands them to newInstance, which builds the repository directly.
 */
package th.co.renratia.data.remote.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.data.remote.ApiService;
import th.co.renratia.data.session.SessionProvider;

public final class ProductRepositoryImp_Factory implements Factory<ProductRepositoryImp> {
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ApiService> apiProvider;

  public ProductRepositoryImp_Factory(Provider<SessionProvider> sessionProvider,
      Provider<ApiService> apiProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductRepositoryImp get() {
    return newInstance(sessionProvider.get(), apiProvider.get());
  }

  public static ProductRepositoryImp_Factory create(Provider<SessionProvider> sessionProvider,
      Provider<ApiService> apiProvider) {
    return new ProductRepositoryImp_Factory(sessionProvider, apiProvider);
  }

  /**
   * Takes already resolved dependencies, so code holding them can build the repository without any
   * providers.
   */
  public static ProductRepositoryImp newInstance(SessionProvider sessionProvider, ApiService api) {
    return new ProductRepositoryImp(sessionProvider, api);
  }
}
