/*
 * Builds GetEyesightProductUseCase objects for Dagger from a Dispatcher provider and a
 * RewardRepository provider. create wraps the providers in a factory. Each get resolves both
 * providers and passes the results to newInstance, which runs the use case constructor.
 */
package com.renratia.mobile.domain.usecase.reward;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.core.thread.Dispatcher;
import th.co.renratia.data.remote.reward.RewardRepository;

public final class GetEyesightProductUseCase_Factory implements Factory<GetEyesightProductUseCase> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<RewardRepository> repositoryProvider;

  public GetEyesightProductUseCase_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<RewardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEyesightProductUseCase get() {
    // The dispatcher is fetched before the repository, matching newInstance's parameter order; if
    // either provider throws, the exception propagates and no use case is built.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetEyesightProductUseCase_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<RewardRepository> repositoryProvider) {
    return new GetEyesightProductUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetEyesightProductUseCase newInstance(Dispatcher dispatcher,
      RewardRepository repository) {
    return new GetEyesightProductUseCase(dispatcher, repository);
  }
}
