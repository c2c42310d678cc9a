/*
 * Builds HomeViewModel instances on request. get pulls a GetHomeUseCase from the stored provider
 * and passes it to newInstance, which calls the view model constructor, so each get yields a new
 * view model.
 */
package com.renratia.mobile.module.home;

import com.renratia.mobile.domain.usecase.home.GetHomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetHomeUseCase> getHomeUseCaseProvider;

  public HomeViewModel_Factory(Provider<GetHomeUseCase> getHomeUseCaseProvider) {
    this.getHomeUseCaseProvider = getHomeUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is asked on every call rather than at construction, so whether the use case is
    // shared or fresh depends on that provider.
    return newInstance(getHomeUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<GetHomeUseCase> getHomeUseCaseProvider) {
    return new HomeViewModel_Factory(getHomeUseCaseProvider);
  }

  public static HomeViewModel newInstance(GetHomeUseCase getHomeUseCase) {
    return new HomeViewModel(getHomeUseCase);
  }
}
