/*
 * Declares one method through which a component fills a PreLoginActivity's dependencies.
 */
package com.renratia.mobile.module.login;

public interface PreLoginActivity_GeneratedInjector {
  void injectPreLoginActivity(PreLoginActivity preLoginActivityParam);
}
