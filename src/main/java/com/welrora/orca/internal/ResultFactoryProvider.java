/*
 * Only the static provideResultFactory is usable. It hands the raw Guava Optional to
 * ErrorModule.createResultFactory and throws NullPointerException if that returns null.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider of the scanner's page titles.
 */
public abstract class ResultFactoryProvider implements Factory<DocumentResultFactory> {
  public static DocumentResultFactory provideResultFactory(ErrorModule module, Optional factory) {
    return Preconditions.checkNotNullFromProvides(module.createResultFactory(factory));
  }
}
