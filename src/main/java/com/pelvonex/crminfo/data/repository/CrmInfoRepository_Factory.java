/*
 * Builds CrmInfoRepository from an IGrandDataProvider and a CrmInfoMapper. get() reads one value
 * from each provider field and passes them to newInstance, the data provider first. newInstance
 * calls the repository constructor, so each call returns a new repository.
 */
package com.pelvonex.crminfo.data.repository;

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider;
import com.pelvonex.crminfo.data.mapper.CrmInfoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrmInfoRepository_Factory implements Factory<CrmInfoRepository> {
  private Provider<IGrandDataProvider> providerProvider;

  private Provider<CrmInfoMapper> mapperProvider;

  @Override
  public CrmInfoRepository get() {
    return newInstance(providerProvider.get(), mapperProvider.get());
  }

  public static CrmInfoRepository newInstance(IGrandDataProvider provider, CrmInfoMapper mapper) {
    return new CrmInfoRepository(provider, mapper);
  }
}
