/*
 * Implements TakeProfitInputStateHolder.Factory by delegating to
 * TakeProfitInputStateHolder_Factory. Code that depends on the interface can then create holders
 * from a config and reference value without handling providers.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.takeprofit;

import com.pelvonex.neworder.cfd.domain.model.ticket.input.TakeProfitConfig;

import dagger.internal.DaggerGenerated;

import java.math.BigDecimal;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TakeProfitInputStateHolder_Factory_Impl implements TakeProfitInputStateHolder.Factory {
  private final TakeProfitInputStateHolder_Factory delegateFactory;

  // Package-private, so only code in this package can build the adapter.
  TakeProfitInputStateHolder_Factory_Impl(TakeProfitInputStateHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TakeProfitInputStateHolder create(TakeProfitConfig config, BigDecimal reference) {
    return delegateFactory.get(config, reference);
  }
}
