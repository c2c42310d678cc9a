/*
 * Builds UseLaterUseCase objects for Dagger from a Dispatcher provider and a RewardRepository
 * provider. Each get resolves both providers and forwards them to newInstance, which runs the use
 * case constructor.
 */
package com.renratia.mobile.domain.usecase.reward;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.core.thread.Dispatcher;
import th.co.renratia.data.remote.reward.RewardRepository;

public final class UseLaterUseCase_Factory implements Factory<UseLaterUseCase> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<RewardRepository> repositoryProvider;

  public UseLaterUseCase_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<RewardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseLaterUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing, so building the factory does no repository or
   * dispatcher work until get is called.
   */
  public static UseLaterUseCase_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<RewardRepository> repositoryProvider) {
    return new UseLaterUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static UseLaterUseCase newInstance(Dispatcher dispatcher, RewardRepository repository) {
    return new UseLaterUseCase(dispatcher, repository);
  }
}
