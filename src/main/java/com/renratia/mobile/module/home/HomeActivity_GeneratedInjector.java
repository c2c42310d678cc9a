/*
 * Declares one method through which a component fills a HomeActivity's dependencies.
 */
package com.renratia.mobile.module.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivityParam);
}
