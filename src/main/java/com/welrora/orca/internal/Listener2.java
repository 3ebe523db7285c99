/*
 * Callback that receives a ScanResult through onEvent.
 */
package com.welrora.orca.internal;

public interface Listener2 {
  void onEvent(ScanResult result);
}
