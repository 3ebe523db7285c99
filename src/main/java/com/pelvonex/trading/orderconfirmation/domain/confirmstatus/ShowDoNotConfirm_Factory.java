/*
 * Creates ShowDoNotConfirm for Dagger, combining a DetermineWhetherTradingByAmount use case with
 * an IDetermineWhetherDMA check. Both providers are held as given and resolved only when get()
 * runs. Each call produces a separate ShowDoNotConfirm built through newInstance.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmstatus;

import com.pelvonex.instruments.IDetermineWhetherDMA;
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.DetermineWhetherTradingByAmount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowDoNotConfirm_Factory implements Factory<ShowDoNotConfirm> {
  private final Provider<DetermineWhetherTradingByAmount> amountProvider;

  private final Provider<IDetermineWhetherDMA> dmaProvider;

  public ShowDoNotConfirm_Factory(Provider<DetermineWhetherTradingByAmount> amountProvider, Provider<IDetermineWhetherDMA> dmaProvider) {
    this.amountProvider = amountProvider;
    this.dmaProvider = dmaProvider;
  }

  @Override
  public ShowDoNotConfirm get() {
    // Because newInstance is public and static, code can also build the object directly, bypassing
    // the providers, by passing the amount use case first and the DMA check second.
    return newInstance(amountProvider.get(), dmaProvider.get());
  }

  /** Proxies {@link ShowDoNotConfirm#ShowDoNotConfirm(DetermineWhetherTradingByAmount,IDetermineWhetherDMA)}. */
  public static ShowDoNotConfirm newInstance(DetermineWhetherTradingByAmount amount,
      IDetermineWhetherDMA dma) {
    return new ShowDoNotConfirm(amount, dma);
  }
}
