/*
 * Declares one method through which a component fills a NewLoginActivity's dependencies.
 */
package com.renratia.mobile.module.login;

public interface NewLoginActivity_GeneratedInjector {
  void injectNewLoginActivity(NewLoginActivity newLoginActivityParam);
}
