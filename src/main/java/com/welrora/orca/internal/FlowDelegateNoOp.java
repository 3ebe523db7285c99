/*
 * Stateless FlowDelegate shared as INSTANCE; the private constructor prevents other instances.
 */
package com.welrora.orca.internal;

public final class FlowDelegateNoOp implements FlowDelegate {
  public static final FlowDelegateNoOp INSTANCE = new FlowDelegateNoOp();

  private FlowDelegateNoOp() {
  }
}
