package com.welrora.orca.internal;

/**
 * Whether a flow's destination is passed over when the flow runs, e.g. the TIN screens when there
 * is no TIN flow to run.
 */
public interface Destination {
  boolean isSkipped();
}
