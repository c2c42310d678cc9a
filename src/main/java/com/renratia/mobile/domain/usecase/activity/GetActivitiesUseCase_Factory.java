/*
 * Builds GetActivitiesUseCase instances for Dagger from two providers: a Dispatcher and an
 * ActivityRepository. create wraps the providers, and get resolves both and passes them to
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
public final class GetActivitiesUseCase_Factory implements Factory<GetActivitiesUseCase> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ActivityRepository> repositoryProvider;

  public GetActivitiesUseCase_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<ActivityRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActivitiesUseCase get() {
    // Each call asks both providers again and constructs a new use case; whether the dispatcher or
    // repository is shared depends on the providers supplied.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetActivitiesUseCase_Factory create(
      Provider<Dispatcher> dispatcherProvider, Provider<ActivityRepository> repositoryProvider) {
    return new GetActivitiesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Lets callers that already hold the dependencies build the use case without going through
  // providers.
  public static GetActivitiesUseCase newInstance(Dispatcher dispatcher,
      ActivityRepository repository) {
    return new GetActivitiesUseCase(dispatcher, repository);
  }
}
