/*
 * Declares one method that injects dependencies into a given PointCollectHistoryFragment.
 */
package com.renratia.mobile.module.point;

public interface PointCollectHistoryFragment_GeneratedInjector {
  void injectPointCollectHistoryFragment(PointCollectHistoryFragment fragment);
}
