/*
 * Declares one method through which a component fills a MyCouponDetailFragment's dependencies.
 */
package com.renratia.mobile.module.mycoupon.detail;

public interface MyCouponDetailFragment_GeneratedInjector {
  void injectMyCouponDetailFragment(MyCouponDetailFragment myCouponDetailFragmentParam);
}
