package com.welrora.orca.internal;

/**
 * The strings and text formatting of a screen.
 */
public final class ResourcesModule {
  /**
   * The string table is the same for every flavor.
   */
  public StringResources provideStringResources(FlowContext flavor) {
    return StringResources.INSTANCE;
  }

  public TextFormatter provideTextFormatter(StringResources stringResources, FlowContext flavor) {
    return new TextFormatter(stringResources, flavor);
  }
}
