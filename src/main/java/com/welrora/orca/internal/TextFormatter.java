package com.welrora.orca.internal;

/**
 * What ResourcesModule.provideTextFormatter builds: it keeps the values it was made from.
 */
public final class TextFormatter {
  private final StringResources stringResources;

  private final FlowContext flavor;

  public TextFormatter(StringResources stringResources, FlowContext flavor) {
    this.stringResources = stringResources;
    this.flavor = flavor;
  }
}
