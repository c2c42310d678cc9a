/*
 * Creates AppRepositoryImp, the one repository here that takes a Context as well as a
 * SessionProvider and the ApiService. get() resolves all three providers and calls the constructor
 * every time, keeping no instance between calls.
 */
package th.co.renratia.data.remote.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.data.remote.ApiService;
import th.co.renratia.data.session.SessionProvider;

public final class AppRepositoryImp_Factory implements Factory<AppRepositoryImp> {
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<Context> contextProvider;

  public AppRepositoryImp_Factory(
      Provider<SessionProvider> sessionProvider,
      Provider<ApiService> apiProvider,
      Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRepositoryImp get() {
    // Arguments are resolved in the order session, API, Context, which matches the parameter order
    // of newInstance and the constructor.
    return newInstance(sessionProvider.get(), apiProvider.get(), contextProvider.get());
  }

  public static AppRepositoryImp_Factory create(
      Provider<SessionProvider> sessionProvider,
      Provider<ApiService> apiProvider,
      Provider<Context> contextProvider) {
    return new AppRepositoryImp_Factory(sessionProvider, apiProvider, contextProvider);
  }

  public static AppRepositoryImp newInstance(
      SessionProvider sessionProvider, ApiService api, Context context) {
    // A plain constructor call with no null check, so a null dependency from a provider would
    // reach the repository unchanged.
    return new AppRepositoryImp(sessionProvider, api, context);
  }
}
