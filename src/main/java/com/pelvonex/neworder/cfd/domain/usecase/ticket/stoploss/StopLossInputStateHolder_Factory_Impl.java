/*
 * Adapts StopLossInputStateHolder_Factory to the StopLossInputStateHolder.Factory interface by
 * forwarding create() to its get().
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.stoploss;

import com.pelvonex.neworder.cfd.domain.model.ticket.input.StopLossConfig;

import dagger.internal.DaggerGenerated;

import java.math.BigDecimal;

@DaggerGenerated
public final class StopLossInputStateHolder_Factory_Impl implements StopLossInputStateHolder.Factory {
  private StopLossInputStateHolder_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can wrap a delegate.
   */
  StopLossInputStateHolder_Factory_Impl(StopLossInputStateHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StopLossInputStateHolder create(StopLossConfig config, BigDecimal omdValue) {
    // Passes both arguments through unchanged; all building happens in the delegate.
    return delegateFactory.get(config, omdValue);
  }
}
