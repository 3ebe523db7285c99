package com.welrora.orca.internal;

import com.welrora.orca.core.flavor.OrcaFlavor;

/**
 * What CdrDependencies.provideUiConfiguration builds: it keeps the flavor it was made from.
 */
public final class UiConfiguration {
  private final OrcaFlavor flavor;

  public UiConfiguration(OrcaFlavor flavor) {
    this.flavor = flavor;
  }
}
