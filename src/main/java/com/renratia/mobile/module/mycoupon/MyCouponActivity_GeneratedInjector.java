/*
 * Declares one method through which a component fills a MyCouponActivity's dependencies.
 */
package com.renratia.mobile.module.mycoupon;

public interface MyCouponActivity_GeneratedInjector {
  void injectMyCouponActivity(MyCouponActivity myCouponActivityParam);
}
