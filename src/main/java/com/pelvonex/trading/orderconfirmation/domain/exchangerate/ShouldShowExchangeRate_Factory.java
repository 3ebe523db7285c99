/*
 * Supplies ShouldShowExchangeRate to Dagger. Its only dependency is an IDetermineWhetherDMA,
 * obtained from the stored provider when get() is called.
 */
package com.pelvonex.trading.orderconfirmation.domain.exchangerate;

import com.pelvonex.instruments.IDetermineWhetherDMA;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldShowExchangeRate_Factory implements Factory<ShouldShowExchangeRate> {
  private final Provider<IDetermineWhetherDMA> dmaProvider;

  public ShouldShowExchangeRate_Factory(Provider<IDetermineWhetherDMA> dmaProvider) {
    this.dmaProvider = dmaProvider;
  }

  @Override
  public ShouldShowExchangeRate get() {
    // The DMA check is resolved here rather than in the constructor, so the factory can be created
    // before that dependency is available.
    return newInstance(dmaProvider.get());
  }

  /** Proxies {@link ShouldShowExchangeRate#ShouldShowExchangeRate(IDetermineWhetherDMA)}. */
  public static ShouldShowExchangeRate newInstance(IDetermineWhetherDMA dma) {
    return new ShouldShowExchangeRate(dma);
  }
}
