/*
 * Produces PointCollectHistoryViewModel objects for Dagger. The constructor saves a provider of
 * CollectHistoryUseCase, and every get call fetches a use case from it and passes that to
 * newInstance, which always builds a fresh view model. create is a static shortcut that wraps a
 * provider.
 */
package com.renratia.mobile.module.point;

import com.renratia.mobile.domain.usecase.point.CollectHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointCollectHistoryViewModel_Factory implements Factory<PointCollectHistoryViewModel> {
  private final Provider<CollectHistoryUseCase> collectHistoryUseCaseProvider;

  public PointCollectHistoryViewModel_Factory(
      Provider<CollectHistoryUseCase> collectHistoryUseCaseProvider) {
    this.collectHistoryUseCaseProvider = collectHistoryUseCaseProvider;
  }

  @Override
  public PointCollectHistoryViewModel get() {
    return newInstance(collectHistoryUseCaseProvider.get());
  }

  public static PointCollectHistoryViewModel_Factory create(
      Provider<CollectHistoryUseCase> collectHistoryUseCaseProvider) {
    return new PointCollectHistoryViewModel_Factory(collectHistoryUseCaseProvider);
  }

  /**
   * Builds the view model from a use case the caller already holds, with no provider in between.
   */
  public static PointCollectHistoryViewModel newInstance(CollectHistoryUseCase chuc) {
    return new PointCollectHistoryViewModel(chuc);
  }
}
