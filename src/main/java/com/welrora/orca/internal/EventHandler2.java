/*
 * Single-method callback that receives one FlowEvent at a time.
 */
package com.welrora.orca.internal;

public interface EventHandler2 {
  void handle(FlowEvent function);
}
