/*
 * Builds ChangeCardLimitsRequestExecutor instances for dependency injection. The container
 * supplies one Provider for the logger and one for ValidateLimitAmount. Each get() call pulls a
 * value from both and passes them to the constructor through newInstance. The static create method
 * does the same wiring as the public constructor. newInstance lets callers build an executor from
 * values they already hold, without going through providers.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.executor;

import com.pelvonex.eWallet.domain.usecase.limits.ValidateLimitAmount;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCardLimitsRequestExecutor_Factory implements Factory<ChangeCardLimitsRequestExecutor> {
  private Provider<ILogger> loggerProvider;

  private Provider<ValidateLimitAmount> amountProvider;

  public ChangeCardLimitsRequestExecutor_Factory(Provider<ILogger> loggerProvider,
      Provider<ValidateLimitAmount> amountProvider) {
    this.loggerProvider = loggerProvider;
    this.amountProvider = amountProvider;
  }

  public static ChangeCardLimitsRequestExecutor_Factory create(Provider<ILogger> loggerProvider,
      Provider<ValidateLimitAmount> amountProvider) {
    return new ChangeCardLimitsRequestExecutor_Factory(loggerProvider, amountProvider);
  }

  @Override
  public ChangeCardLimitsRequestExecutor get() {
    // Both providers are asked on every call, so whether two executors share a logger or validator
    // depends on how those bindings are scoped, not on this factory.
    return newInstance(loggerProvider.get(), amountProvider.get());
  }

  public static ChangeCardLimitsRequestExecutor newInstance(ILogger logger,
      ValidateLimitAmount amount) {
    return new ChangeCardLimitsRequestExecutor(logger, amount);
  }
}
