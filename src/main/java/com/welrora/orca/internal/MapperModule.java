package com.welrora.orca.internal;

/**
 * A configured mapper as MapperFactory sees it.
 */
public interface MapperModule {
  Mapper provideMapper(MapperConfig config);
}
