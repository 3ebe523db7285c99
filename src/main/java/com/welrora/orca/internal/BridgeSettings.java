package com.welrora.orca.internal;

/**
 * The settings of the document analysis that ScriptBridgeModule runs: how long one analysis may take.
 */
public final class BridgeSettings {
  private final long timeoutMillis;

  public BridgeSettings(long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }
}
