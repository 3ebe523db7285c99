/*
 * Assembles a MapTileToDomain from three other mappers and a logger. The four providers are stored
 * at construction and resolved only when get() runs, then passed through newInstance to the
 * constructor in the same order.
 */
package com.pelvonex.home.data.mapper;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapTileToDomain_Factory implements Factory<MapTileToDomain> {
  /**
   * Each mapper dependency is a Provider, so its graph is built lazily when get() is called.
   */
  private final Provider<MapProductTypeToDomain> productTypeMapperProvider;

  private final Provider<MapPromotionStateToDomain> promotionStateMapperProvider;

  private final Provider<MapItemToDomain> itemMapperProvider;

  private final Provider<ILogger> loggerProvider;

  public MapTileToDomain_Factory(Provider<MapProductTypeToDomain> productTypeMapperProvider,
      Provider<MapPromotionStateToDomain> promotionStateMapperProvider,
      Provider<MapItemToDomain> itemMapperProvider, Provider<ILogger> loggerProvider) {
    this.productTypeMapperProvider = productTypeMapperProvider;
    this.promotionStateMapperProvider = promotionStateMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MapTileToDomain get() {
    // Java evaluates the arguments left to right, so the product type, promotion state and item
    // mappers and then the logger are resolved in that order. Each get() yields a new
    // MapTileToDomain with freshly provided dependencies.
    return newInstance(productTypeMapperProvider.get(), promotionStateMapperProvider.get(), itemMapperProvider.get(), loggerProvider.get());
  }

  /**
   * The parameter order must match the MapTileToDomain constructor; swapping two mapper arguments
   * of different types would fail to compile.
   */
  public static MapTileToDomain newInstance(MapProductTypeToDomain productTypeMapper,
      MapPromotionStateToDomain promotionStateMapper, MapItemToDomain itemMapper, ILogger logger) {
    return new MapTileToDomain(productTypeMapper, promotionStateMapper, itemMapper, logger);
  }
}
