/*
 * Supplies GetActivityByIdUseCase objects to Dagger, holding providers for a Dispatcher and an
 * ActivityRepository. create stores the two providers, and get pulls a value from each and hands
 * both to newInstance.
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
public final class GetActivityByIdUseCase_Factory implements Factory<GetActivityByIdUseCase> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ActivityRepository> repositoryProvider;

  public GetActivityByIdUseCase_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<ActivityRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActivityByIdUseCase get() {
    // A fresh use case is built on every call; sharing of the dispatcher or repository is decided
    // by the providers passed in, not here.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetActivityByIdUseCase_Factory create(
      Provider<Dispatcher> dispatcherProvider, Provider<ActivityRepository> repositoryProvider) {
    return new GetActivityByIdUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Constructs the use case directly from resolved dependencies, bypassing providers.
  public static GetActivityByIdUseCase newInstance(Dispatcher dispatcher,
      ActivityRepository repository) {
    return new GetActivityByIdUseCase(dispatcher, repository);
  }
}
