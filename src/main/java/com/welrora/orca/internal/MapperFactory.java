/*
 * Builds a Mapper by fetching a MapperConfig from configProvider and passing it to
 * MapperModule.provideMapper. The config is fetched again on each get() rather than captured when
 * the factory is built, and a null Mapper from the module throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperFactory implements Factory<Mapper> {
  private final MapperModule source;

  private final Provider<MapperConfig> configProvider;

  public MapperFactory(MapperModule source, Provider<MapperConfig> configProvider) {
    this.source = source;
    this.configProvider = configProvider;
  }

  public static MapperFactory create(MapperModule source, Provider<MapperConfig> configProvider) {
    return new MapperFactory(source, configProvider);
  }

  public static Mapper provideMapper(MapperModule instance, MapperConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(config));
  }

  @Override
  public Mapper get() {
    return provideMapper(source, configProvider.get());
  }
}
