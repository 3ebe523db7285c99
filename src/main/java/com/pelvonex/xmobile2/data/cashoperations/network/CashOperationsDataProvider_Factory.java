/*
 * Builds CashOperationsDataProvider objects for Dagger from an IXAPI5 and a CashOperationMapper.
 * The two providers are stored by the constructor or by create(), and get() resolves both each
 * time it runs. The result combines whatever instances those providers return at that moment.
 */
package com.pelvonex.xmobile2.data.cashoperations.network;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;
import com.pelvonex.xmobile2.data.cashoperations.mapper.CashOperationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashOperationsDataProvider_Factory implements Factory<CashOperationsDataProvider> {
  private Provider<IXAPI5> xapi5Provider;

  private Provider<CashOperationMapper> cashOperationMapperProvider;

  public CashOperationsDataProvider_Factory(Provider<IXAPI5> xapi5Provider,
      Provider<CashOperationMapper> cashOperationMapperProvider) {
    this.xapi5Provider = xapi5Provider;
    this.cashOperationMapperProvider = cashOperationMapperProvider;
  }

  @Override
  public CashOperationsDataProvider get() {
    // The IXAPI5 is resolved first and then the mapper, matching the constructor's parameter
    // order. Because the binding is unscoped, each call yields a distinct object.
    return newInstance(xapi5Provider.get(), cashOperationMapperProvider.get());
  }

  // Static entry point with the same effect as the constructor. It stores the providers without
  // calling them, so no dependency is resolved until get().
  public static CashOperationsDataProvider_Factory create(Provider<IXAPI5> xapi5Provider,
      Provider<CashOperationMapper> cashOperationMapperProvider) {
    return new CashOperationsDataProvider_Factory(xapi5Provider, cashOperationMapperProvider);
  }

  // Builds the data provider from ready values, with no Provider involved.
  public static CashOperationsDataProvider newInstance(IXAPI5 xapi5,
      CashOperationMapper cashOperationMapper) {
    return new CashOperationsDataProvider(xapi5, cashOperationMapper);
  }
}
