/*
 * Assembles InstrumentInfoRepository objects for Dagger from the data provider plus four mappers
 * for content types, content response, header and session type. Each dependency arrives as a
 * Provider through the constructor or create(), and nothing is resolved until get() runs. get()
 * then pulls one value from each provider and passes them to newInstance(), whose parameter order
 * must match the repository constructor. The five parameters all have distinct types, so an
 * ordering mistake between get(), newInstance() and the constructor fails at compile time rather
 * than at run time.
 */
package com.pelvonex.instrumentinfo.data.repository;

import com.pelvonex.instrumentinfo.data.mapper.MapHeaderToDomain;
import com.pelvonex.instrumentinfo.data.mapper.MapInstrumentInfoContentResponseToDomain;
import com.pelvonex.instrumentinfo.data.mapper.MapInstrumentInfoContentTypesToDomain;
import com.pelvonex.instrumentinfo.data.mapper.MapSessionTypeToDomain;
import com.pelvonex.instrumentinfo.data.provider.InstrumentInfoDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoRepository_Factory implements Factory<InstrumentInfoRepository> {
  /**
   * This field lacks the Provider suffix that the others carry, but it still holds a Provider.
   * Call get() on it to obtain the InstrumentInfoDataProvider.
   */
  private final Provider<InstrumentInfoDataProvider> dataProvider;

  private final Provider<MapInstrumentInfoContentTypesToDomain> contentTypesMapperProvider;

  private final Provider<MapInstrumentInfoContentResponseToDomain> contentResponseMapperProvider;

  private final Provider<MapHeaderToDomain> headerMapperProvider;

  private final Provider<MapSessionTypeToDomain> sessionTypeMapperProvider;

  public InstrumentInfoRepository_Factory(Provider<InstrumentInfoDataProvider> dataProvider, Provider<MapInstrumentInfoContentTypesToDomain> contentTypesMapperProvider, Provider<MapInstrumentInfoContentResponseToDomain> contentResponseMapperProvider, Provider<MapHeaderToDomain> headerMapperProvider, Provider<MapSessionTypeToDomain> sessionTypeMapperProvider) {
    this.dataProvider = dataProvider;
    this.contentTypesMapperProvider = contentTypesMapperProvider;
    this.contentResponseMapperProvider = contentResponseMapperProvider;
    this.headerMapperProvider = headerMapperProvider;
    this.sessionTypeMapperProvider = sessionTypeMapperProvider;
  }

  @Override
  public InstrumentInfoRepository get() {
    // Resolves all five providers in declaration order, once each, and builds a new repository on
    // every call.
    return newInstance(dataProvider.get(), contentTypesMapperProvider.get(), contentResponseMapperProvider.get(), headerMapperProvider.get(), sessionTypeMapperProvider.get());
  }

  public static InstrumentInfoRepository newInstance(InstrumentInfoDataProvider dataProvider,
      MapInstrumentInfoContentTypesToDomain contentTypesMapper,
      MapInstrumentInfoContentResponseToDomain contentResponseMapper,
      MapHeaderToDomain headerMapper, MapSessionTypeToDomain sessionTypeMapper) {
    return new InstrumentInfoRepository(dataProvider, contentTypesMapper, contentResponseMapper, headerMapper, sessionTypeMapper);
  }

  public static InstrumentInfoRepository_Factory create(Provider<InstrumentInfoDataProvider> dataProvider, Provider<MapInstrumentInfoContentTypesToDomain> contentTypesMapperProvider, Provider<MapInstrumentInfoContentResponseToDomain> contentResponseMapperProvider, Provider<MapHeaderToDomain> headerMapperProvider, Provider<MapSessionTypeToDomain> sessionTypeMapperProvider) {
    return new InstrumentInfoRepository_Factory(dataProvider, contentTypesMapperProvider, contentResponseMapperProvider, headerMapperProvider, sessionTypeMapperProvider);
  }
}
