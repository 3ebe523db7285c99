/*
 * Supplies InAppProvider objects to Dagger. Each get call fetches an IXAPI5 client from the stored
 * provider and passes it to the constructor via newInstance.
 */
package com.pelvonex.inapp.data.provider;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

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
public final class InAppProvider_Factory implements Factory<InAppProvider> {
  private final Provider<IXAPI5> ixapiProvider;

  public InAppProvider_Factory(Provider<IXAPI5> ixapiProvider) {
    this.ixapiProvider = ixapiProvider;
  }

  @Override
  public InAppProvider get() {
    return newInstance(ixapiProvider.get());
  }

  // Direct constructor path for callers holding an IXAPI5 instance; every call returns a new
  // provider.
  public static InAppProvider newInstance(IXAPI5 ixapi) {
    return new InAppProvider(ixapi);
  }
}
