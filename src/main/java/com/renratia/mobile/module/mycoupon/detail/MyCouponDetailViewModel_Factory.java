/*
 * Creates MyCouponDetailViewModel instances from two use cases. The factory keeps a provider for
 * RedeemCouponUseCase and one for MyCouponByIdUseCase. get resolves both and passes them to
 * newInstance, which calls the constructor with redeem first and lookup second. create is a static
 * alternative to the constructor.
 */
package com.renratia.mobile.module.mycoupon.detail;

import com.renratia.mobile.domain.usecase.mycoupon.MyCouponByIdUseCase;
import com.renratia.mobile.domain.usecase.mycoupon.RedeemCouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponDetailViewModel_Factory implements Factory<MyCouponDetailViewModel> {
  private final Provider<RedeemCouponUseCase> redeemCouponUseCaseProvider;

  private final Provider<MyCouponByIdUseCase> myCouponByIdUseCaseProvider;

  /**
   * Only keeps references. No use case is created here.
   */
  public MyCouponDetailViewModel_Factory(
      Provider<RedeemCouponUseCase> redeemCouponUseCaseProvider,
      Provider<MyCouponByIdUseCase> myCouponByIdUseCaseProvider) {
    this.redeemCouponUseCaseProvider = redeemCouponUseCaseProvider;
    this.myCouponByIdUseCaseProvider = myCouponByIdUseCaseProvider;
  }

  @Override
  public MyCouponDetailViewModel get() {
    // Redeem is resolved before lookup. If the first provider throws, the second is never called.
    return newInstance(redeemCouponUseCaseProvider.get(), myCouponByIdUseCaseProvider.get());
  }

  public static MyCouponDetailViewModel_Factory create(
      Provider<RedeemCouponUseCase> redeemCouponUseCaseProvider,
      Provider<MyCouponByIdUseCase> myCouponByIdUseCaseProvider) {
    return new MyCouponDetailViewModel_Factory(redeemCouponUseCaseProvider, myCouponByIdUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller already has, skipping the providers.
   */
  public static MyCouponDetailViewModel newInstance(RedeemCouponUseCase redeemCouponUseCase,
      MyCouponByIdUseCase myCouponByIdUseCase) {
    return new MyCouponDetailViewModel(redeemCouponUseCase, myCouponByIdUseCase);
  }
}
