/*
 * Declares the method through which ActivityDetailFragment receives its injected dependencies.
 */
package com.renratia.mobile.module.activity.detail;

public interface ActivityDetailFragment_GeneratedInjector {
  void injectActivityDetailFragment(ActivityDetailFragment fragment);
}
