/*
 * Creates PointProductViewModel objects for Dagger. A provider of GetProductQRUseCase is kept from
 * the constructor, and each get call requests a use case from it and forwards that to newInstance,
 * so every call returns a new view model.
 */
package com.renratia.mobile.module.point;

import com.renratia.mobile.domain.usecase.product.GetProductQRUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointProductViewModel_Factory implements Factory<PointProductViewModel> {
  private final Provider<GetProductQRUseCase> getProductQRUseCaseProvider;

  public PointProductViewModel_Factory(
      Provider<GetProductQRUseCase> getProductQRUseCaseProvider) {
    this.getProductQRUseCaseProvider = getProductQRUseCaseProvider;
  }

  @Override
  public PointProductViewModel get() {
    return newInstance(getProductQRUseCaseProvider.get());
  }

  public static PointProductViewModel_Factory create(
      Provider<GetProductQRUseCase> getProductQRUseCaseProvider) {
    return new PointProductViewModel_Factory(getProductQRUseCaseProvider);
  }

  /**
   * Constructs the view model from a GetProductQRUseCase that the caller already holds, bypassing
   * the provider.
   */
  public static PointProductViewModel newInstance(GetProductQRUseCase gpqruc) {
    return new PointProductViewModel(gpqruc);
  }
}
