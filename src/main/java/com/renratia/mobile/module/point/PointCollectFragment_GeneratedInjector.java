/*
 * Declares one method that injects dependencies into a given PointCollectFragment.
 */
package com.renratia.mobile.module.point;

public interface PointCollectFragment_GeneratedInjector {
  void injectPointCollectFragment(PointCollectFragment fragment);
}
