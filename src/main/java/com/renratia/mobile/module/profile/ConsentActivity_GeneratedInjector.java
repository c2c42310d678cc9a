package com.renratia.mobile.module.profile;

/**
 * Implemented by the Hilt component so that a ConsentActivity instance can have its members injected.
 */
public interface ConsentActivity_GeneratedInjector {
  /**
   * Hilt_ConsentActivity.inject casts the activity component to this interface to inject the
   * activity.
   */
  void injectConsentActivity(ConsentActivity consentActivityParam);
}
