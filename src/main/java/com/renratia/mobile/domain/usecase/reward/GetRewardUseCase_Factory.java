/*
 * Builds GetRewardUseCase objects for Dagger. The factory holds a Dispatcher provider and a
 * RewardRepository provider, resolves both on each get call and passes them to newInstance, which
 * calls the use case constructor.
 */
package com.renratia.mobile.domain.usecase.reward;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.core.thread.Dispatcher;
import th.co.renratia.data.remote.reward.RewardRepository;

public final class GetRewardUseCase_Factory implements Factory<GetRewardUseCase> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<RewardRepository> repositoryProvider;

  public GetRewardUseCase_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<RewardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRewardUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetRewardUseCase_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<RewardRepository> repositoryProvider) {
    return new GetRewardUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Ignores the providers entirely, so code that already holds a Dispatcher and a RewardRepository
   * can build the use case directly through this method.
   */
  public static GetRewardUseCase newInstance(Dispatcher dispatcher, RewardRepository repository) {
    return new GetRewardUseCase(dispatcher, repository);
  }
}
