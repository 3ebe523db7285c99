/*
 * Abstract and never instantiated; its one static method asks ScopeModule for the Handler3 and
 * rejects a null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Static-only provider of the scanner's page confirmation handler.
 */
public abstract class DispatcherFactory implements Factory<Handler3> {
  public static Handler3 provideDispatcher(ScopeModule module, DocumentScanState2 scanState, Provider scopedHandler, Provider presenter) {
    // scopedHandler and presenter are passed as providers rather than values, so they are fetched
    // only if the module calls get().
    return Preconditions.checkNotNullFromProvides(module.createDispatcher(scanState, scopedHandler, presenter));
  }
}
