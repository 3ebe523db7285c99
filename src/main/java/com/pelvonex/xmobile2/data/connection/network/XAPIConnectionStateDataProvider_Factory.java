/*
 * Builds XAPIConnectionStateDataProvider objects for Dagger from the IXAPI5 returned by a
 * provider.
 */
package com.pelvonex.xmobile2.data.connection.network;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XAPIConnectionStateDataProvider_Factory implements Factory<XAPIConnectionStateDataProvider> {
  private Provider<IXAPI5> xapi5Provider;

  @Override
  public XAPIConnectionStateDataProvider get() {
    // Although the metadata names the singleton scope, this call constructs a new object each
    // time. One shared instance exists only if the caller caches the result.
    return newInstance(xapi5Provider.get());
  }

  public static XAPIConnectionStateDataProvider newInstance(IXAPI5 xapi5) {
    return new XAPIConnectionStateDataProvider(xapi5);
  }
}
