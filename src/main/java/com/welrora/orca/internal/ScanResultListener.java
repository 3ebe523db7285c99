package com.welrora.orca.internal;

public interface ScanResultListener {
  /**
   * Callback that receives one ScanResult per invocation.
   */
  void onEvent(ScanResult result);
}
