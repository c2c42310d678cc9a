/*
 * Builds RegisterAppUseCase instances for Dagger from a Dispatcher provider and an AppRepository
 * provider. create stores both, and get resolves each and forwards them to newInstance.
 */
package com.renratia.mobile.domain.usecase.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.core.thread.Dispatcher;
import th.co.renratia.data.remote.app.AppRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterAppUseCase_Factory implements Factory<RegisterAppUseCase> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<AppRepository> repositoryProvider;

  public RegisterAppUseCase_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<AppRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterAppUseCase get() {
    // Every call asks both providers anew and returns a new use case; reuse of the dispatcher or
    // repository depends on the providers.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RegisterAppUseCase_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<AppRepository> repositoryProvider) {
    return new RegisterAppUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Builds the use case straight from dependencies the caller already has.
  public static RegisterAppUseCase newInstance(Dispatcher dispatcher,
      AppRepository repository) {
    return new RegisterAppUseCase(dispatcher, repository);
  }
}
