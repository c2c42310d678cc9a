/*
 * Supplies ActivityViewModel objects from a single GetActivitiesUseCase provider. create stores
 * the provider, get resolves it on each call, and newInstance passes the use case to the view
 * model constructor.
 */
package com.renratia.mobile.module.activity.main;

import com.renratia.mobile.domain.usecase.activity.GetActivitiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider;

  public ActivityViewModel_Factory(Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider) {
    this.getActivitiesUseCaseProvider = getActivitiesUseCaseProvider;
  }

  @Override
  public ActivityViewModel get() {
    // A new view model is built on every get, while the use case instance depends on the
    // provider's scope.
    return newInstance(getActivitiesUseCaseProvider.get());
  }

  public static ActivityViewModel_Factory create(
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider) {
    return new ActivityViewModel_Factory(getActivitiesUseCaseProvider);
  }

  public static ActivityViewModel newInstance(GetActivitiesUseCase getActivitiesUseCase) {
    return new ActivityViewModel(getActivitiesUseCase);
  }
}
