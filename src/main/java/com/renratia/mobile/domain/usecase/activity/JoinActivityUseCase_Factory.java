/*
 * Produces JoinActivityUseCase instances for Dagger from a Dispatcher provider and an
 * ActivityRepository provider. create keeps the providers, and get reads both and forwards them to
 * newInstance.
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
public final class JoinActivityUseCase_Factory implements Factory<JoinActivityUseCase> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ActivityRepository> repositoryProvider;

  public JoinActivityUseCase_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<ActivityRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JoinActivityUseCase get() {
    // Every call resolves both providers and returns a new use case; any reuse of the dispatcher
    // or repository comes from the providers themselves.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static JoinActivityUseCase_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<ActivityRepository> repositoryProvider) {
    return new JoinActivityUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Builds the use case from dependencies the caller already holds, with no providers involved.
  public static JoinActivityUseCase newInstance(Dispatcher dispatcher,
      ActivityRepository repository) {
    return new JoinActivityUseCase(dispatcher, repository);
  }
}
