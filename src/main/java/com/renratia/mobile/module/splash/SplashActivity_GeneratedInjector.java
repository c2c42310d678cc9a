package com.renratia.mobile.module.splash;

/**
 * Implemented by the Hilt component so that a SplashActivity instance can have its members injected.
 */
public interface SplashActivity_GeneratedInjector {
  /**
   * Sets SplashActivity's injected members on the instance passed in.
   */
  void injectSplashActivity(SplashActivity splashActivityParam);
}
