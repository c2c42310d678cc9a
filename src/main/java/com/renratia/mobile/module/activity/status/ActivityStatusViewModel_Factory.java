/*
 * Supplies ActivityStatusViewModel objects from a single StatusActivityUseCase provider. create
 * only stores the provider. Each get call resolves the provider and hands the use case to
 * newInstance, which runs the view model constructor.
 */
package com.renratia.mobile.module.activity.status;

import com.renratia.mobile.domain.usecase.activity.StatusActivityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStatusViewModel_Factory implements Factory<ActivityStatusViewModel> {
  private final Provider<StatusActivityUseCase> statusActivityUseCaseProvider;

  public ActivityStatusViewModel_Factory(
      Provider<StatusActivityUseCase> statusActivityUseCaseProvider) {
    this.statusActivityUseCaseProvider = statusActivityUseCaseProvider;
  }

  @Override
  public ActivityStatusViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever use case
    // instance the provider returns at that moment.
    return newInstance(statusActivityUseCaseProvider.get());
  }

  public static ActivityStatusViewModel_Factory create(
      Provider<StatusActivityUseCase> statusActivityUseCaseProvider) {
    return new ActivityStatusViewModel_Factory(statusActivityUseCaseProvider);
  }

  public static ActivityStatusViewModel newInstance(
      StatusActivityUseCase statusActivityUseCase) {
    return new ActivityStatusViewModel(statusActivityUseCase);
  }
}
