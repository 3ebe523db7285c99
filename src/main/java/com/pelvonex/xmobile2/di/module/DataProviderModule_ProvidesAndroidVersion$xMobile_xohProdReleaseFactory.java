package com.pelvonex.xmobile2.di.module;

import com.pelvonex.utils.version.IAndroidVersionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds the IAndroidVersionProvider binding by calling the module on every request. Nothing is
 * cached here, so any reuse comes from the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataProviderModule_ProvidesAndroidVersion$xMobile_xohProdReleaseFactory implements Factory<IAndroidVersionProvider> {
  private DataProviderModule module;

  @Override
  public IAndroidVersionProvider get() {
    return provideAndroidVersion(module);
  }

  public static IAndroidVersionProvider provideAndroidVersion(DataProviderModule instance) {
    return Preconditions.d(instance.provideAndroidVersionProvider());
  }
}
