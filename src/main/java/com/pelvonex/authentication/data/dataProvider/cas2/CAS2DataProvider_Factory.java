/*
 * Creates CAS2DataProvider objects from three providers: the CAS2 service, the CAS configuration
 * repository and a kotlinx Json instance. get reads each provider once per call and passes the
 * results to newInstance, whose parameter order matches the CAS2DataProvider constructor.
 */
package com.pelvonex.authentication.data.dataProvider.cas2;

import com.pelvonex.authentication.data.requestFactory.cas2.ICAS2Service;
import com.pelvonex.remoteconfiguration.ICasConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CAS2DataProvider_Factory implements Factory<CAS2DataProvider> {
  private Provider<ICAS2Service> serviceProvider;

  private Provider<ICasConfigurationRepository> repositoryProvider;

  private Provider<Json> jsonProvider;

  @Override
  public CAS2DataProvider get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get(), jsonProvider.get());
  }

  public static CAS2DataProvider newInstance(ICAS2Service service,
      ICasConfigurationRepository repository, Json json) {
    return new CAS2DataProvider(service, repository, json);
  }
}
