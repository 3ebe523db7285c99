/*
 * Stateless FlowSignal singleton; callers share INSTANCE because the constructor is private.
 */
package com.welrora.orca.internal;

public final class EmptyHandler implements FlowSignal {
  public static final EmptyHandler INSTANCE = new EmptyHandler();

  private EmptyHandler() {
  }
}
