/*
 * Builds CrmInfoMapper from an AccountStatusMapper and a CrmPopupMapper. get() takes one of each
 * from its provider fields and passes them, in that order, to newInstance. newInstance calls the
 * mapper's constructor and returns a new mapper on each call.
 */
package com.pelvonex.crminfo.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrmInfoMapper_Factory implements Factory<CrmInfoMapper> {
  private Provider<AccountStatusMapper> accountStatusMapperProvider;

  private Provider<CrmPopupMapper> crmPopupMapperProvider;

  @Override
  public CrmInfoMapper get() {
    return newInstance(accountStatusMapperProvider.get(), crmPopupMapperProvider.get());
  }

  public static CrmInfoMapper newInstance(AccountStatusMapper accountStatusMapper,
      CrmPopupMapper crmPopupMapper) {
    return new CrmInfoMapper(accountStatusMapper, crmPopupMapper);
  }
}
