/*
 * Declares the method through which ActivityStatusFragment receives its injected dependencies.
 */
package com.renratia.mobile.module.activity.status;

public interface ActivityStatusFragment_GeneratedInjector {
  void injectActivityStatusFragment(ActivityStatusFragment fragment);
}
