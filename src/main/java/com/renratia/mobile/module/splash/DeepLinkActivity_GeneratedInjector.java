package com.renratia.mobile.module.splash;

/**
 * Implemented by the Hilt component so that a DeepLinkActivity instance can have its members injected.
 */
public interface DeepLinkActivity_GeneratedInjector {
  /**
   * Hilt_DeepLinkActivity.inject casts the activity component to this interface.
   */
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivityParam);
}
