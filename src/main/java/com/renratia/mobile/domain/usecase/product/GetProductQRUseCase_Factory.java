/*
 * Builds GetProductQRUseCase objects for Dagger from two providers, one for the Dispatcher and one
 * for the ProductRepository. create only stores the providers. get pulls a value from each
 * provider and hands both to newInstance, which calls the use case constructor with the dispatcher
 * first.
 */
package com.renratia.mobile.domain.usecase.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.renratia.core.thread.Dispatcher;
import th.co.renratia.data.remote.product.ProductRepository;

public final class GetProductQRUseCase_Factory implements Factory<GetProductQRUseCase> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ProductRepository> repositoryProvider;

  public GetProductQRUseCase_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<ProductRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductQRUseCase get() {
    // Both providers are asked again on every call, so whether use cases share a dispatcher or
    // repository depends only on how those providers are scoped.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetProductQRUseCase_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<ProductRepository> repositoryProvider) {
    return new GetProductQRUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetProductQRUseCase newInstance(Dispatcher dispatcher,
      ProductRepository repository) {
    return new GetProductQRUseCase(dispatcher, repository);
  }
}
