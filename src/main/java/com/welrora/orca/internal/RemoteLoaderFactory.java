/*
 * Has no instance members. provideRemoteLoader passes the navigator and the raw Guava Optional
 * straight to ErrorModule.createRemoteLoader and returns the result, throwing NullPointerException
 * if that result is null.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider of the scanner error popup's clicks handler.
 */
public abstract class RemoteLoaderFactory implements Factory<ErrorReporter2> {
  public static ErrorReporter2 provideRemoteLoader(ErrorModule module, Observer2 viewNavigator, Optional handler) {
    return Preconditions.checkNotNullFromProvides(module.createRemoteLoader(viewNavigator, handler));
  }
}
