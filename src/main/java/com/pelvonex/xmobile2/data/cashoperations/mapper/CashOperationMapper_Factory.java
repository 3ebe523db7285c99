/*
 * Produces CashOperationMapper objects for Dagger, giving each one the DisplayAssetClassMapper
 * fetched from its provider.
 */
package com.pelvonex.xmobile2.data.cashoperations.mapper;

import com.pelvonex.xmobile2.data.displayassetclass.mapper.DisplayAssetClassMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the mapper as unscoped, so every injection site receives the
 * separate instance that get() builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashOperationMapper_Factory implements Factory<CashOperationMapper> {
  private Provider<DisplayAssetClassMapper> displayAssetClassMapperProvider;

  @Override
  public CashOperationMapper get() {
    // One provider lookup per call, and the mapper is not reused between calls.
    return newInstance(displayAssetClassMapperProvider.get());
  }

  public static CashOperationMapper newInstance(DisplayAssetClassMapper displayAssetClassMapper) {
    return new CashOperationMapper(displayAssetClassMapper);
  }
}
