/*
 * Creates PointCollectExpireViewModel objects for Dagger. The factory keeps a provider of
 * ExpiryPointUseCase from its constructor, and each get call asks that provider for a use case
 * before calling newInstance. Each call therefore returns a distinct view model.
 */
package com.renratia.mobile.module.point;

import com.renratia.mobile.domain.usecase.point.ExpiryPointUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointCollectExpireViewModel_Factory implements Factory<PointCollectExpireViewModel> {
  private final Provider<ExpiryPointUseCase> expiryPointUseCaseProvider;

  public PointCollectExpireViewModel_Factory(
      Provider<ExpiryPointUseCase> expiryPointUseCaseProvider) {
    this.expiryPointUseCaseProvider = expiryPointUseCaseProvider;
  }

  @Override
  public PointCollectExpireViewModel get() {
    return newInstance(expiryPointUseCaseProvider.get());
  }

  public static PointCollectExpireViewModel_Factory create(
      Provider<ExpiryPointUseCase> expiryPointUseCaseProvider) {
    return new PointCollectExpireViewModel_Factory(expiryPointUseCaseProvider);
  }

  /**
   * Lets callers that already hold an ExpiryPointUseCase build the view model directly, without a
   * provider.
   */
  public static PointCollectExpireViewModel newInstance(ExpiryPointUseCase epuc) {
    return new PointCollectExpireViewModel(epuc);
  }
}
