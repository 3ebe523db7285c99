package com.welrora.orca.internal;

/**
 * The error handling client as ClientFactory2 sees it.
 */
public interface ErrorHandlerModule {
  ModuleClient provideClient();
}
