/*
 * Builds XsmbService objects around a kotlin Lazy taken from a provider. The Lazy is passed on as
 * is, not wrapped in DoubleCheck, so when its value is computed is decided by that Lazy itself.
 */
package com.pelvonex.backend.xsmb.data.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.backend.xsmb.XsmbService")
@DaggerGenerated
public final class XsmbService_Factory implements Factory<XsmbService> {
  private Provider<Lazy> lazyProvider;

  @Override
  public XsmbService get() {
    return newInstance(lazyProvider.get());
  }

  public static XsmbService newInstance(Lazy lazy) {
    return new XsmbService(lazy);
  }
}
