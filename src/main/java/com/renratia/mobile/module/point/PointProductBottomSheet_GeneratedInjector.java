/*
 * Declares one method that injects dependencies into a given PointProductBottomSheet.
 */
package com.renratia.mobile.module.point;

public interface PointProductBottomSheet_GeneratedInjector {
  void injectPointProductBottomSheet(PointProductBottomSheet bottomSheet);
}
