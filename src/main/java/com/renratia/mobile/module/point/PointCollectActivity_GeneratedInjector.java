/*
 * Declares one method that injects dependencies into a given PointCollectActivity.
 */
package com.renratia.mobile.module.point;

public interface PointCollectActivity_GeneratedInjector {
  void injectPointCollectActivity(PointCollectActivity activity);
}
