/*
 * Supplies LoginViewModel instances. The factory holds four providers, one for each use case. get
 * draws one value from each and hands all four to newInstance, which passes them to the
 * LoginViewModel constructor in the order LogoutLineUseCase, LoginUseCase, LoginLineUseCase,
 * LoginFacebookUseCase. create is a static shortcut for the constructor.
 */
package com.renratia.mobile.module.login;

import com.renratia.mobile.domain.usecase.login.LoginFacebookUseCase;
import com.renratia.mobile.domain.usecase.login.LoginLineUseCase;
import com.renratia.mobile.domain.usecase.login.LoginUseCase;
import com.renratia.mobile.domain.usecase.login.LogoutLineUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LogoutLineUseCase> logoutLineUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginLineUseCase> loginLineUseCaseProvider;

  private final Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs, so building the factory never
   * builds a use case.
   */
  public LoginViewModel_Factory(Provider<LogoutLineUseCase> logoutLineUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginLineUseCase> loginLineUseCaseProvider,
      Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider) {
    this.logoutLineUseCaseProvider = logoutLineUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginLineUseCaseProvider = loginLineUseCaseProvider;
    this.loginFacebookUseCaseProvider = loginFacebookUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each provider is called once per get, left to right. If one throws, the later providers are
    // not asked and no LoginViewModel is built.
    return newInstance(logoutLineUseCaseProvider.get(), loginUseCaseProvider.get(), loginLineUseCaseProvider.get(), loginFacebookUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LogoutLineUseCase> logoutLineUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginLineUseCase> loginLineUseCaseProvider,
      Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider) {
    return new LoginViewModel_Factory(logoutLineUseCaseProvider, loginUseCaseProvider, loginLineUseCaseProvider, loginFacebookUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the four use cases and need no providers. It
   * forwards them unchanged to the constructor.
   */
  public static LoginViewModel newInstance(LogoutLineUseCase logoutLineUseCase,
      LoginUseCase loginUseCase, LoginLineUseCase loginLineUseCase,
      LoginFacebookUseCase loginFacebookUseCase) {
    return new LoginViewModel(logoutLineUseCase, loginUseCase, loginLineUseCase, loginFacebookUseCase);
  }
}
