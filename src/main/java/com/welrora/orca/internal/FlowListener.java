package com.welrora.orca.internal;

/**
 * Step lifecycle callbacks; only onStepChanged also receives a RetryableThrowable.
 */
public interface FlowListener {
  void onStepChanged(AnalyticsContext2 stepName, RetryableThrowable message);

  void onStepCompleted(AnalyticsContext2 stepName);

  void onStepFailed(AnalyticsContext2 stepName);
}
