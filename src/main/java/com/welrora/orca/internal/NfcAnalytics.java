package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcAnalytics builds: it keeps the values it was made from.
 */
public final class NfcAnalytics {
  private final FlowContext flavor;

  public NfcAnalytics(FlowContext flavor) {
    this.flavor = flavor;
  }
}
