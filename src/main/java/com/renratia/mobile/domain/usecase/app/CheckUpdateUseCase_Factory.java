/*
 * Supplies CheckUpdateUseCase instances to Dagger from a single Dispatcher provider. create wraps
 * it, and get resolves it and passes it to newInstance.
 */
package com.renratia.mobile.domain.usecase.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.core.thread.Dispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckUpdateUseCase_Factory implements Factory<CheckUpdateUseCase> {
  private final Provider<Dispatcher> dispatcherProvider;

  public CheckUpdateUseCase_Factory(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckUpdateUseCase get() {
    // Each call builds a new use case; the dispatcher is shared only if the provider returns the
    // same one.
    return newInstance(dispatcherProvider.get());
  }

  public static CheckUpdateUseCase_Factory create(Provider<Dispatcher> dispatcherProvider) {
    return new CheckUpdateUseCase_Factory(dispatcherProvider);
  }

  public static CheckUpdateUseCase newInstance(Dispatcher dispatcher) {
    return new CheckUpdateUseCase(dispatcher);
  }
}
