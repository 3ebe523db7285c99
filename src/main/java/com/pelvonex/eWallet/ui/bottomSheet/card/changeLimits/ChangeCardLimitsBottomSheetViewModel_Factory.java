/*
 * Builds ChangeCardLimitsBottomSheetViewModel instances. Each one combines a ChangeCardLimitsEntry
 * supplied by the caller with a logger, a dispatcher provider, a request executor and a
 * ChangeCardLimits value, all four taken from providers at call time.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits;

import com.pelvonex.eWallet.domain.model.limits.ChangeCardLimits;
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.executor.IChangeCardLimitsRequestExecutor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCardLimitsBottomSheetViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IChangeCardLimitsRequestExecutor> executorProvider;

  private Provider<ChangeCardLimits> limitsProvider;

  public ChangeCardLimitsBottomSheetViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IChangeCardLimitsRequestExecutor> executorProvider,
      Provider<ChangeCardLimits> limitsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.executorProvider = executorProvider;
    this.limitsProvider = limitsProvider;
  }

  /**
   * All four providers are read again on each call. Two calls with the same entry can therefore
   * receive different executor or limits instances when those providers are unscoped. Only entry
   * is fixed by the caller.
   */
  public ChangeCardLimitsBottomSheetViewModel get(ChangeCardLimitsEntry entry) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), executorProvider.get(), limitsProvider.get(), entry);
  }

  /**
   * Static path for callers that already hold every dependency. It forwards to the constructor in
   * the order logger, dispatcherProvider, executor, limits, entry and adds no logic of its own.
   */
  public static ChangeCardLimitsBottomSheetViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, IChangeCardLimitsRequestExecutor executor,
      ChangeCardLimits limits, ChangeCardLimitsEntry entry) {
    return new ChangeCardLimitsBottomSheetViewModel(logger, dispatcherProvider, executor, limits, entry);
  }
}
