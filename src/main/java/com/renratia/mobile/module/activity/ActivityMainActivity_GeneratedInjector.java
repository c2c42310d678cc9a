/*
 * Declares the method through which ActivityMainActivity receives its injected dependencies.
 */
package com.renratia.mobile.module.activity;

public interface ActivityMainActivity_GeneratedInjector {
  void injectActivityMainActivity(ActivityMainActivity unsafeCastedTarget);
}
