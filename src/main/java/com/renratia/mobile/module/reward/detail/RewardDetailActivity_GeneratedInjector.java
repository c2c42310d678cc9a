package com.renratia.mobile.module.reward.detail;

/**
 * Implemented by the Hilt component so that a RewardDetailActivity instance can have its members injected.
 */
public interface RewardDetailActivity_GeneratedInjector {
  /**
   * Hilt_RewardDetailActivity.inject casts the activity component to this interface.
   */
  void injectRewardDetailActivity(RewardDetailActivity rewardDetailActivityParam);
}
