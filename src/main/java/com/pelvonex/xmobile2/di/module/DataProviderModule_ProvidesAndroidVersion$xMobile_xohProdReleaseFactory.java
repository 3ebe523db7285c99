/*
 * Supplies an IAndroidVersionProvider to the dependency graph by delegating to DataProviderModule.
 * get() passes the stored module to the static method, and that method calls the module's provider
 * method on every call.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.utils.version.IAndroidVersionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataProviderModule_ProvidesAndroidVersion$xMobile_xohProdReleaseFactory implements Factory<IAndroidVersionProvider> {
  private final DataProviderModule module;

  public DataProviderModule_ProvidesAndroidVersion$xMobile_xohProdReleaseFactory(DataProviderModule module) {
    this.module = module;
  }

  @Override
  public IAndroidVersionProvider get() {
    return providesAndroidVersion$xMobile_xohProdRelease(module);
  }

  public static IAndroidVersionProvider providesAndroidVersion$xMobile_xohProdRelease(DataProviderModule instance) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidVersion$xMobile_xohProdRelease());
  }
}
