/*
 * Builds MyCouponViewModel instances for Dagger. The constructor stores a MyCouponUseCase
 * provider, and each get call asks it for a use case and hands that to newInstance, so every call
 * returns a new view model.
 */
package com.renratia.mobile.module.mycoupon.main;

import com.renratia.mobile.domain.usecase.mycoupon.MyCouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponViewModel_Factory implements Factory<MyCouponViewModel> {
  private final Provider<MyCouponUseCase> myCouponUseCaseProvider;

  public MyCouponViewModel_Factory(Provider<MyCouponUseCase> myCouponUseCaseProvider) {
    this.myCouponUseCaseProvider = myCouponUseCaseProvider;
  }

  @Override
  public MyCouponViewModel get() {
    return newInstance(myCouponUseCaseProvider.get());
  }

  public static MyCouponViewModel_Factory create(
      Provider<MyCouponUseCase> myCouponUseCaseProvider) {
    return new MyCouponViewModel_Factory(myCouponUseCaseProvider);
  }

  /**
   * Constructs the view model straight from a use case that is already in hand, with no provider
   * involved.
   */
  public static MyCouponViewModel newInstance(MyCouponUseCase mcuc) {
    return new MyCouponViewModel(mcuc);
  }
}
