package com.welrora.orca.internal;

/**
 * Takes any UiEvent. Implementations pick the subtypes they act on.
 */
public interface Handler2 {
  public abstract void handle(UiEvent event);
}
