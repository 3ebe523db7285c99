package com.pelvonex.closepricechange.di;

import com.pelvonex.closepricechange.IClosePriceChangeDataFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosePriceChangeModule_Companion_ProvidesClosePriceChangeDataFactory$closePriceChange_xohProdReleaseFactory implements Factory<IClosePriceChangeDataFactory> {
  @Override
  public IClosePriceChangeDataFactory get() {
    return provideClosePriceChangeDataFactory();
  }

  /**
   * Delegates to the module companion, which takes no dependencies, so this factory keeps no
   * fields.
   */
  public static IClosePriceChangeDataFactory provideClosePriceChangeDataFactory() {
    return Preconditions.d(ClosePriceChangeModule.Companion.providesClosePriceChangeDataFactory());
  }

  /**
   * The factory is stateless, so one instance, created when this holder class is first loaded, can
   * be shared.
   */
  private static final class InstanceHolder {
    private static final ClosePriceChangeModule_Companion_ProvidesClosePriceChangeDataFactory$closePriceChange_xohProdReleaseFactory INSTANCE = new ClosePriceChangeModule_Companion_ProvidesClosePriceChangeDataFactory$closePriceChange_xohProdReleaseFactory();
  }
}
