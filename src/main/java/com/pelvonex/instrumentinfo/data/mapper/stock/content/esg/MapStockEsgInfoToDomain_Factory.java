/*
 * Builds MapStockEsgInfoToDomain objects for Dagger from three dependencies: the risk-category
 * mapper, the controversy mapper and an ITime. The factory stores only Providers and resolves them
 * inside get(), so no dependency is created until a mapper is requested. The constructor and
 * create() wire the three providers. get() resolves them and passes the values to newInstance(),
 * which callers can also use directly with ready objects.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock.content.esg;

import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapStockEsgInfoToDomain_Factory implements Factory<MapStockEsgInfoToDomain> {
  private final Provider<MapEsgRiskCategoryLevelToDomain> riskCategoryLevelMapperProvider;

  private final Provider<MapEsgControversyLevelToDomain> controversyLevelMapperProvider;

  private final Provider<ITime> timeProvider;

  public MapStockEsgInfoToDomain_Factory(Provider<MapEsgRiskCategoryLevelToDomain> riskCategoryLevelMapperProvider, Provider<MapEsgControversyLevelToDomain> controversyLevelMapperProvider, Provider<ITime> timeProvider) {
    this.riskCategoryLevelMapperProvider = riskCategoryLevelMapperProvider;
    this.controversyLevelMapperProvider = controversyLevelMapperProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MapStockEsgInfoToDomain get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // one get() each, and every call yields a new mapper.
    return newInstance(riskCategoryLevelMapperProvider.get(), controversyLevelMapperProvider.get(), timeProvider.get());
  }

  public static MapStockEsgInfoToDomain newInstance(
      MapEsgRiskCategoryLevelToDomain riskCategoryLevelMapper,
      MapEsgControversyLevelToDomain controversyLevelMapper, ITime time) {
    return new MapStockEsgInfoToDomain(riskCategoryLevelMapper, controversyLevelMapper, time);
  }

  public static MapStockEsgInfoToDomain_Factory create(Provider<MapEsgRiskCategoryLevelToDomain> riskCategoryLevelMapperProvider, Provider<MapEsgControversyLevelToDomain> controversyLevelMapperProvider, Provider<ITime> timeProvider) {
    return new MapStockEsgInfoToDomain_Factory(riskCategoryLevelMapperProvider, controversyLevelMapperProvider, timeProvider);
  }
}
