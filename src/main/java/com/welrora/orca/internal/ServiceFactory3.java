/*
 * HelpScreenConfigProvider comes from ComponentModule.getHelpScreenConfig with no other input; a
 * null return throws a NullPointerException instead of reaching callers.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract and static-only. It supplies HelpScreenConfigProvider from ComponentModule.
 */
public abstract class ServiceFactory3 implements Factory<HelpScreenConfigProvider> {
  public static HelpScreenConfigProvider provideHelpScreenConfig(ComponentModule module) {
    return (HelpScreenConfigProvider) Preconditions.checkNotNullFromProvides(module.getHelpScreenConfig());
  }
}
