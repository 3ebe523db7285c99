/*
 * Supplies DisplayAssetClassMapper through Dagger's Factory interface. The mapper needs no
 * dependencies, so get() simply delegates to the static newInstance, and every call creates a new
 * mapper.
 */
package com.pelvonex.trading.cashorderconfirmation.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisplayAssetClassMapper_Factory implements Factory<DisplayAssetClassMapper> {
  @Override
  public DisplayAssetClassMapper get() {
    return newInstance();
  }

  public static DisplayAssetClassMapper newInstance() {
    return new DisplayAssetClassMapper();
  }

  private static final class InstanceHolder {
    private static final DisplayAssetClassMapper_Factory INSTANCE = new DisplayAssetClassMapper_Factory();
  }
}
