/*
 * Declares one method through which a component fills a TermInfoAcceptActivity's dependencies.
 */
package com.renratia.mobile.module.login;

public interface TermInfoAcceptActivity_GeneratedInjector {
  void injectTermInfoAcceptActivity(TermInfoAcceptActivity termInfoAcceptActivityParam);
}
