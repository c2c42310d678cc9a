/*
 * Creates StatusActivityUseCase objects for Dagger using a Dispatcher provider and an
 * ActivityRepository provider. create wraps the providers, and get resolves both and passes them
 * to newInstance.
 */
package com.renratia.mobile.domain.usecase.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.core.thread.Dispatcher;
import th.co.renratia.data.remote.activity.ActivityRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusActivityUseCase_Factory implements Factory<StatusActivityUseCase> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ActivityRepository> repositoryProvider;

  public StatusActivityUseCase_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<ActivityRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StatusActivityUseCase get() {
    // Each call gets values from both providers and builds a new use case; whether those values
    // are shared is up to the providers.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static StatusActivityUseCase_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<ActivityRepository> repositoryProvider) {
    return new StatusActivityUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Direct construction from already-resolved dependencies, skipping the providers.
  public static StatusActivityUseCase newInstance(Dispatcher dispatcher,
      ActivityRepository repository) {
    return new StatusActivityUseCase(dispatcher, repository);
  }
}
