/*
 * Creates FxRateRequestExecutor from three dependencies supplied by the graph: the CalculateFxRate
 * and ValidateFxAmount use cases and a logger. No scope is recorded, so each get produces a new
 * executor built from whatever the providers return at that moment.
 */
package com.pelvonex.eWallet.ui.exchange.executor;

import com.pelvonex.eWallet.domain.usecase.fx.CalculateFxRate;
import com.pelvonex.eWallet.domain.usecase.fx.ValidateFxAmount;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FxRateRequestExecutor_Factory implements Factory<FxRateRequestExecutor> {
  private final Provider<CalculateFxRate> rateProvider;

  private final Provider<ValidateFxAmount> amountProvider;

  private final Provider<ILogger> loggerProvider;

  public FxRateRequestExecutor_Factory(Provider<CalculateFxRate> rateProvider,
      Provider<ValidateFxAmount> amountProvider, Provider<ILogger> loggerProvider) {
    this.rateProvider = rateProvider;
    this.amountProvider = amountProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FxRateRequestExecutor get() {
    return newInstance(rateProvider.get(), amountProvider.get(), loggerProvider.get());
  }

  /**
   * Parameters follow the executor's constructor order (rate use case, then amount validator, then
   * logger), so code outside injection can build an executor directly.
   */
  public static FxRateRequestExecutor newInstance(CalculateFxRate rate, ValidateFxAmount amount,
      ILogger logger) {
    return new FxRateRequestExecutor(rate, amount, logger);
  }
}
