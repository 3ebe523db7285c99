package com.welrora.orca.internal;

/**
 * Flow lifecycle callbacks; only trackFlowResult also receives a RetryableThrowable.
 */
public interface FlowListener {
  void trackFlowResult(AnalyticsContext2 stepName, RetryableThrowable message);

  void trackFlowLeft(AnalyticsContext2 stepName);

  void trackContextEntered(AnalyticsContext2 stepName);
}
