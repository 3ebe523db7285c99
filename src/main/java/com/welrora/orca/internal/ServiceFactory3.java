package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract and static-only. It supplies HelpScreenConfigProvider from DecisionModule.
 */
public abstract class ServiceFactory3 implements Factory<HelpScreenConfigProvider> {
  public static HelpScreenConfigProvider provideHelpScreenConfig(DecisionModule module) {
    return (HelpScreenConfigProvider) Preconditions.checkNotNullFromProvides(module.getHelpScreenConfig());
  }
}
