/*
 * Supplies ActivityDetailViewModel objects from providers of a JoinActivityUseCase and a
 * GetActivityByIdUseCase. create stores both providers, and get resolves them on every call. get
 * then passes them to newInstance, which calls the view model constructor with the join use case
 * first and the lookup use case second.
 */
package com.renratia.mobile.module.activity.detail;

import com.renratia.mobile.domain.usecase.activity.GetActivityByIdUseCase;
import com.renratia.mobile.domain.usecase.activity.JoinActivityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDetailViewModel_Factory implements Factory<ActivityDetailViewModel> {
  private final Provider<JoinActivityUseCase> joinActivityUseCaseProvider;

  private final Provider<GetActivityByIdUseCase> getActivityByIdUseCaseProvider;

  public ActivityDetailViewModel_Factory(
      Provider<JoinActivityUseCase> joinActivityUseCaseProvider,
      Provider<GetActivityByIdUseCase> getActivityByIdUseCaseProvider) {
    this.joinActivityUseCaseProvider = joinActivityUseCaseProvider;
    this.getActivityByIdUseCaseProvider = getActivityByIdUseCaseProvider;
  }

  @Override
  public ActivityDetailViewModel get() {
    // The provider order mirrors the constructor's parameters, and the two use case types differ,
    // so a mix-up fails to compile instead of quietly swapping dependencies.
    return newInstance(joinActivityUseCaseProvider.get(), getActivityByIdUseCaseProvider.get());
  }

  public static ActivityDetailViewModel_Factory create(
      Provider<JoinActivityUseCase> joinActivityUseCaseProvider,
      Provider<GetActivityByIdUseCase> getActivityByIdUseCaseProvider) {
    return new ActivityDetailViewModel_Factory(joinActivityUseCaseProvider, getActivityByIdUseCaseProvider);
  }

  public static ActivityDetailViewModel newInstance(JoinActivityUseCase joinActivityUseCase,
      GetActivityByIdUseCase getActivityByIdUseCase) {
    return new ActivityDetailViewModel(joinActivityUseCase, getActivityByIdUseCase);
  }
}
