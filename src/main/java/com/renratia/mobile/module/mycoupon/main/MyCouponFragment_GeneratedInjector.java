/*
 * Declares one method that injects dependencies into a given MyCouponFragment.
 */
package com.renratia.mobile.module.mycoupon.main;

public interface MyCouponFragment_GeneratedInjector {
  void injectMyCouponFragment(MyCouponFragment fragment);
}
