/*
 * Yields the IGrandDataProvider by feeding an IStoresHolder to
 * XAPI5Module.providesGrandDataProvider. get() resolves the holder and passes it with the stored
 * module to the static method, which throws if the module returns null.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider;
import com.pelvonex.backend.xapi.persistence.store.IStoresHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XAPI5Module_ProvidesGrandDataProviderFactory implements Factory<IGrandDataProvider> {
  private XAPI5Module module;

  /**
   * Resolved again on each get(), just before the module method runs.
   */
  private Provider<IStoresHolder> storesHolderProvider;

  @Override
  public IGrandDataProvider get() {
    return providesGrandDataProvider(module, storesHolderProvider.get());
  }

  public static IGrandDataProvider providesGrandDataProvider(XAPI5Module instance,
      IStoresHolder storesHolder) {
    return Preconditions.checkNotNullFromProvides(instance.providesGrandDataProvider(storesHolder));
  }
}
