/*
 * Supplies SwapRepository objects: get resolves an ISwapDataProvider through the stored provider,
 * and newInstance passes it to the constructor, so the repository sees only the interface.
 */
package com.pelvonex.xmobile2.data.swap.repo;

import com.pelvonex.xmobile2.data.swap.network.ISwapDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata only; get builds a new repository every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SwapRepository_Factory implements Factory<SwapRepository> {
  private Provider<ISwapDataProvider> swapDataProviderProvider;

  @Override
  public SwapRepository get() {
    return newInstance(swapDataProviderProvider.get());
  }

  public static SwapRepository newInstance(ISwapDataProvider swapDataProvider) {
    return new SwapRepository(swapDataProvider);
  }
}
