package com.welrora.orca.internal;

/**
 * Takes any ViewEvent. Implementations pick the subtypes they act on.
 */
public interface Handler2 {
  public abstract void handle(ViewEvent event);
}
