/*
 * Creates PointViewModel objects for Dagger. The stored provider supplies a GetPointUseCase on
 * each get call, and newInstance wraps it in a new PointViewModel.
 */
package com.renratia.mobile.module.point;

import com.renratia.mobile.domain.usecase.point.GetPointUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointViewModel_Factory implements Factory<PointViewModel> {
  private final Provider<GetPointUseCase> getPointUseCaseProvider;

  public PointViewModel_Factory(Provider<GetPointUseCase> getPointUseCaseProvider) {
    this.getPointUseCaseProvider = getPointUseCaseProvider;
  }

  @Override
  public PointViewModel get() {
    return newInstance(getPointUseCaseProvider.get());
  }

  public static PointViewModel_Factory create(
      Provider<GetPointUseCase> getPointUseCaseProvider) {
    return new PointViewModel_Factory(getPointUseCaseProvider);
  }

  /**
   * Builds the view model directly from a GetPointUseCase that is already in hand.
   */
  public static PointViewModel newInstance(GetPointUseCase gpuc) {
    return new PointViewModel(gpuc);
  }
}
