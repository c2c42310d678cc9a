/*
 * Declares the method through which ActivityFragment receives its injected dependencies.
 */
package com.renratia.mobile.module.activity.main;

public interface ActivityFragment_GeneratedInjector {
  void injectActivityFragment(ActivityFragment fragment);
}
