/*
 * Supplies BalanceSummaryStateMapper instances for Dagger. Each get asks both stored providers for
 * a logger and a balance-error setter, in that order, and hands them to newInstance, which calls
 * the mapper's constructor. The qualifier and scope metadata are empty, so both dependencies are
 * resolved by type alone.
 */
package com.pelvonex.statusBar.ui.balanceSummary;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBarCommon.ISetBalanceError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceSummaryStateMapper_Factory implements Factory<BalanceSummaryStateMapper> {
  private Provider<ILogger> loggerProvider;

  private Provider<ISetBalanceError> setBalanceErrorProvider;

  public BalanceSummaryStateMapper_Factory(Provider<ILogger> loggerProvider,
      Provider<ISetBalanceError> setBalanceErrorProvider) {
    this.loggerProvider = loggerProvider;
    this.setBalanceErrorProvider = setBalanceErrorProvider;
  }

  @Override
  public BalanceSummaryStateMapper get() {
    // Both providers are queried on every call, so whether mappers share a logger or setter
    // depends on how those bindings are scoped.
    return newInstance(loggerProvider.get(), setBalanceErrorProvider.get());
  }

  // Builds a mapper directly from collaborators the caller already holds.
  public static BalanceSummaryStateMapper newInstance(ILogger logger,
      ISetBalanceError setBalanceError) {
    return new BalanceSummaryStateMapper(logger, setBalanceError);
  }
}
