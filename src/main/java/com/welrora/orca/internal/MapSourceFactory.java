/*
 * Builds a Map through ScopeModule.createMapSource from a DocumentScanState. The scan state is
 * fetched from its provider on every get(), and the module method runs again each time.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * The scan's analysis id, under its analytics key.
 */
public final class MapSourceFactory implements Factory<Map> {
  private final ScopeModule module;
  private final Provider<DocumentScanState> scanStateProvider;

  public MapSourceFactory(ScopeModule module, Provider<DocumentScanState> scanStateProvider) {
    this.module = module;
    this.scanStateProvider = scanStateProvider;
  }

  @Override
  public Map get() {
    // The scan state is read at call time, so the map reflects whatever state the provider yields
    // at that moment.
    return provideMapSource(module, scanStateProvider.get());
  }

  public static MapSourceFactory create(ScopeModule module, Provider<DocumentScanState> scanStateProvider) {
    return new MapSourceFactory(module, scanStateProvider);
  }

  public static Map provideMapSource(ScopeModule module, DocumentScanState scanState) {
    // A null from createMapSource fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createMapSource(scanState));
  }
}
