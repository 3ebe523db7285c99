/*
 * Returns the ErrorMapper2 that ErrorModule.createPageQueue builds from an optional builder,
 * throwing a NullPointerException if the module gives null; the abstract class has only this
 * static method.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider of the scanner error popup.
 */
public abstract class PageQueueFactory implements Factory<ErrorMapper2> {
  public static ErrorMapper2 providePageQueue(ErrorModule module, Optional builder) {
    return Preconditions.checkNotNullFromProvides(module.createPageQueue(builder));
  }
}
